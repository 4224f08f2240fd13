/*
 * Base unchecked exception; every concrete subclass must report a message enum.
 */
package net.pelsator.app.common.exception;

public abstract class BimRunTimeException extends RuntimeException {
    public abstract ExceptionMessageEnums getExceptionMessage();
}
