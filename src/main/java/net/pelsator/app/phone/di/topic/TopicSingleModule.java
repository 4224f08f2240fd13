/*
 * Binds the single-topic repository, the topic info repository and the single-topic use case to
 * their interfaces under @PerActivity. Each method returns its injected concrete instance
 * unchanged, so a component of that scope keeps one of each.
 */
package net.pelsator.app.phone.di.topic;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.topic.TopicInfoRepository;
import net.pelsator.app.data.repository.topic.TopicSingleRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.topic.TopicSingleUseCase;
import net.pelsator.app.domain.repository.topic.ITopicInfoRepository;
import net.pelsator.app.domain.repository.topic.ITopicSingleRepository;
import net.pelsator.base.PerActivity;

@Module
public class TopicSingleModule {
    /**
     * Returns the TopicSingleRepository instance typed as ITopicSingleRepository.
     */
    @Provides @PerActivity ITopicSingleRepository provideTopicSingleRepository(TopicSingleRepository repository){
        return repository;
    }

    @Provides @PerActivity ITopicInfoRepository provideITopicInfoRepository(TopicInfoRepository infoRepository){
        return infoRepository;
    }

    @Provides @PerActivity @Named("topicUseCase") ParametersUseCase provideTopicSingleUseCase(TopicSingleUseCase singleUseCase){
        return singleUseCase;
    }
}
