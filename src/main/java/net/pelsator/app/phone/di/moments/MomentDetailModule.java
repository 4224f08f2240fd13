/*
 * Module with no bindings, kept for the moment detail screen.
 */
package net.pelsator.app.phone.di.moments;

import dagger.Module;

@Module
public class MomentDetailModule {
}
