/*
 * Binds the concrete notice repository and use case to the interfaces consumers ask for, each
 * scoped to one activity component so the same instance is reused within it.
 */
package net.pelsator.app.phone.di.notification;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.notice.NoticeDataRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.notice.NoticeUseCase;
import net.pelsator.app.domain.repository.notice.INoticeRepository;
import net.pelsator.base.PerActivity;

@dagger.Module
public class NoticeModule {

    @PerActivity
    @Provides
    INoticeRepository provideNoticeRepository(NoticeDataRepository noticeDataRepository) {
        return noticeDataRepository;
    }

    @PerActivity
    @Provides
    @Named
    ParametersUseCase provideNoticeUseCase(NoticeUseCase noticeUseCase) {
        return noticeUseCase;
    }
}
