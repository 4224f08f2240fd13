package net.pelsator.basebusiness.model.user;

/**
 * Marker type implemented by UsersRepository; it declares no methods.
 */
public interface UsersDataSource {
}
