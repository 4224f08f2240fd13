package net.pelsator.base.global;

/**
 * @description call some UI after check
 */
public interface NetWorkCallBack {
	/**
	 * This runs synchronously on the caller's thread, right after the network check.
	 */
	public void onNext();
}
