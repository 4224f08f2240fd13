/*
 * Declares an activity-scoped injector for DocumentReactActivity and DirectoryReactActivity,
 * adding their inject methods to the ones ActivityComponent declares. Its annotation lists no
 * modules or dependencies.
 */
package net.pelsator.app.phone.di.document;

import dagger.Component;

import net.pelsator.app.phone.modules.document.react.DirectoryReactActivity;
import net.pelsator.app.phone.modules.document.react.DocumentReactActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

@PerActivity
@Component
public interface DocumentActivityComponent extends ActivityComponent {
        void inject(DocumentReactActivity documentReactActivity);
        void inject(DirectoryReactActivity directoryReactActivity);
}
