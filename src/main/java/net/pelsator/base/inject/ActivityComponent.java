/*
 * Empty Dagger component scoped by PerActivity, with no injection methods or accessors.
 */
package net.pelsator.base.inject;

import dagger.Component;

import net.pelsator.base.PerActivity;

@PerActivity
@Component
public interface ActivityComponent {
}
