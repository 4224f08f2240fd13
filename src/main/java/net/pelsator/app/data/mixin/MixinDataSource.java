package net.pelsator.app.data.mixin;

/**
 * <p>Mixin模块数据源.</p>
 */
public interface MixinDataSource {
}
