/*
 * Base checked exception; every concrete subclass must report a message enum.
 */
package net.pelsator.app.common.exception;

public abstract class BimBaseException extends Exception{
    public abstract ExceptionMessageEnums getExceptionMessage();
}
