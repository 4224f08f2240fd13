package net.pelsator.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects whose lifetime should
 * conform to the lifetime of the service to be memorized in the
 * correct component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)

public @interface PerService {
}
