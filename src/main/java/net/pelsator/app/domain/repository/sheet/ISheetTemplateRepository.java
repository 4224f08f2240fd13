package net.pelsator.app.domain.repository.sheet;

/**
 * <p>模板接口类</p>
 */
public interface ISheetTemplateRepository {
}
