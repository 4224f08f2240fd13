package net.pelsator.app.domain.repository.sheet;

/**
 * <p>表单创建接口类</p>
 */
public interface ISheetCreateRepository {

}
