package net.pelsator.app.common.exception;

/**
 * Error bundle around whatever reached a subscriber's onError. A throwable that is not an
 * Exception is wrapped in one.
 */
public class DefaultErrorBundle implements IErrorBundle {

    private static final String DEFAULT_ERROR_MSG = "Unknown error";

    private final Exception exception;

    public DefaultErrorBundle(Throwable throwable) {
        if (throwable == null || throwable instanceof Exception) {
            this.exception = (Exception) throwable;
        } else {
            this.exception = new Exception(throwable);
        }
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public String getErrorMessage() {
        String message = exception != null ? exception.getMessage() : null;
        return message != null ? message : DEFAULT_ERROR_MSG;
    }
}
