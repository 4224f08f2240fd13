package net.pelsator.app.common.exception;

/**
 * Pairs a caught exception with the text to show for it.
 */
public interface IErrorBundle {
    /**
     * Returns the exception for this error
     */
    Exception getException();

    /**
     * Returns the error message for this error
     */
    String getErrorMessage();
}
