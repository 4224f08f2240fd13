/*
 * Empty Dagger component scoped by PerFragment, with no injection methods or accessors.
 */
package net.pelsator.base.inject;

import dagger.Component;

import net.pelsator.base.PerFragment;

@PerFragment
@Component
public interface FragmentComponent {
}
