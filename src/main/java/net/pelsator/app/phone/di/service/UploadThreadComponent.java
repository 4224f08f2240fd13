/*
 * Declares the single injection point through which an UploadDbDataThread receives its
 * dependencies.
 */
package net.pelsator.app.phone.di.service;

import dagger.Component;

import net.pelsator.app.phone.services.UploadDbDataThread;
import net.pelsator.base.PerService;

@PerService
@Component
public interface UploadThreadComponent {
    void inject(UploadDbDataThread uploadDbDataThread);
}
