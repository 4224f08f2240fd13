/*
 * Binds three topic repositories and three topic use cases to the interface types that callers ask
 * for. Each binding is in the @PerActivity scope, so one component hands out a single instance of
 * each. Every method returns its argument unchanged: the concrete object comes from whatever
 * builds the parameter type, and this module only decides which type stands behind the interface.
 */
package net.pelsator.app.phone.di.topic;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.topic.TopicInfoRepository;
import net.pelsator.app.data.repository.topic.TopicResponseRepository;
import net.pelsator.app.data.repository.topic.TopicSetOptionRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.topic.TopicInfoUseCase;
import net.pelsator.app.domain.interactor.topic.TopicReponseUseCase;
import net.pelsator.app.domain.interactor.topic.TopicSetOptionUseCase;
import net.pelsator.app.domain.repository.topic.ITopicInfoRepository;
import net.pelsator.app.domain.repository.topic.ITopicReponseRepository;
import net.pelsator.app.domain.repository.topic.ITopicSetOptionRepository;
import net.pelsator.base.PerActivity;

@dagger.Module
public class TopicActivityModule {

    @Provides
    @PerActivity
    ITopicInfoRepository provideTopicInfoRepository(TopicInfoRepository repository){
        return repository;
    }

    @Provides @Named
    @PerActivity
    ParametersUseCase provideTopicInfoUseCase(TopicInfoUseCase topicInfoUseCase){
        return topicInfoUseCase;
    }

    @Provides
    @PerActivity
    ITopicSetOptionRepository provideTopicSetOpRepository(TopicSetOptionRepository repository){
        return repository;
    }

    @Provides @Named
    @PerActivity
    ParametersUseCase provideTopicSetOpUseCase(TopicSetOptionUseCase topicSetOptionUseCase){
        return topicSetOptionUseCase;
    }

    @Provides
    @PerActivity
    ITopicReponseRepository provideTopicRepRepository(TopicResponseRepository repository){
        return repository;
    }

    @Provides @Named
    @PerActivity
    ParametersUseCase provideTopicRepUseCase(TopicReponseUseCase topicReponseUseCase){
        return topicReponseUseCase;
    }

}
