/*
 * Declares the fragment-scoped injector for the document list and document select fragments, on
 * top of what FragmentComponent declares. DaggerDocumentComponent in this package implements it.
 */
package net.pelsator.app.phone.di.document;

import dagger.Component;

import net.pelsator.app.phone.modules.document.ui.fragment.DocumentListFragment;
import net.pelsator.app.phone.modules.document.ui.fragment.DocumentSelectFragment;
import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.FragmentComponent;

@PerFragment
@Component
public interface DocumentComponent extends FragmentComponent {

        /**
         * Document list fragment
         */
        void inject(DocumentListFragment documentListFragment);

        /**
         * Document select fragment.
         */
        void inject(DocumentSelectFragment documentSelectFragment);

}
