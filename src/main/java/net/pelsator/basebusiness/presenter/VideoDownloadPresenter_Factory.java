/*
 * Dagger Factory for VideoDownloadPresenter that builds a new presenter on each get(), pulling the
 * file repository and network-status dependencies from their providers at that moment.
 */
package net.pelsator.basebusiness.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.download.FileRepository;

public final class VideoDownloadPresenter_Factory implements Factory<VideoDownloadPresenter> {
    private final Provider<FileRepository> fileRepositoryProvider;
    private final Provider<AppNetStatus> appNetStatusProvider;

    public VideoDownloadPresenter_Factory(
        Provider<FileRepository> fileRepositoryProvider, Provider<AppNetStatus> appNetStatusProvider) {
        // These asserts run only when the JVM enables assertions.
        assert fileRepositoryProvider != null;
        this.fileRepositoryProvider = fileRepositoryProvider;
        assert appNetStatusProvider != null;
        this.appNetStatusProvider = appNetStatusProvider;
    }

    @Override
    public VideoDownloadPresenter get() {
        return new VideoDownloadPresenter(
            fileRepositoryProvider.get(), appNetStatusProvider.get());
    }

    public static Factory<VideoDownloadPresenter> create(
        Provider<FileRepository> fileRepositoryProvider, Provider<AppNetStatus> appNetStatusProvider) {
        return new VideoDownloadPresenter_Factory(fileRepositoryProvider, appNetStatusProvider);
    }
}
