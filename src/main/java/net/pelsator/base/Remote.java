package net.pelsator.base;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * A qualifier annotation marking the remote variant of a binding.
 */
@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Remote {
}
