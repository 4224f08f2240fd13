package net.pelsator.basebusiness.inject;

import dagger.Module;

/**
 * Module of the download screens; FileRepository and the presenters build themselves through their
 * @Inject constructors, so nothing is provided here.
 */
@Module
public class DownloadModule {
}
