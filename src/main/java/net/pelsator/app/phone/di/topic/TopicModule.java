/*
 * Binds the topic repository and use-case interfaces to their concrete classes for fragment-scoped
 * injection. Each provider method receives an instance the graph has already built and returns it
 * unchanged as the interface type, so changing an implementation only means changing a parameter
 * type here. With @PerFragment, a component of that scope keeps one instance of each binding
 * instead of calling the method again.
 */
package net.pelsator.app.phone.di.topic;

import dagger.Module;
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
import net.pelsator.base.PerFragment;

/**
 * @类描述： a module to wrap the repository object dependencies.
 */
@Module
public class TopicModule {

    /**
     * Exposes the built TopicInfoRepository as ITopicInfoRepository, so code that asks for the
     * interface gets that same object.
     */
    @Provides @PerFragment ITopicInfoRepository provideTopicInfoRepository(TopicInfoRepository topicInfoRepository){
        return topicInfoRepository;
    }

    /**
     * Returns the TopicResponseRepository unchanged, typed as ITopicReponseRepository.
     */
    @Provides @PerFragment ITopicReponseRepository provideTopicRepRepository(TopicResponseRepository reponseRepository){
        return reponseRepository;
    }

    /**
     * Passes the TopicSetOptionRepository through as ITopicSetOptionRepository.
     */
    @Provides @PerFragment ITopicSetOptionRepository provideTopicSetOpRepository(TopicSetOptionRepository setOptionRepository){
        return setOptionRepository;
    }
    /**
     * Returns the TopicInfoUseCase instance typed as ParametersUseCase, so consumers see only the
     * parameter-driven use-case interface.
     */
    @Provides @PerFragment @Named  ParametersUseCase provideTopicInfoUseCase(TopicInfoUseCase infoUseCase){
        return infoUseCase;
    }

    /**
     * Returns the TopicReponseUseCase instance typed as ParametersUseCase.
     */
    @Provides @PerFragment @Named  ParametersUseCase provideTopicRepUseCase(TopicReponseUseCase reponseUseCase){
        return reponseUseCase;
    }

    /**
     * Returns the TopicSetOptionUseCase instance typed as ParametersUseCase.
     */
    @Provides @PerFragment @Named  ParametersUseCase provideTopicSetOpUseCase(TopicSetOptionUseCase setOptionUseCase){
        return setOptionUseCase;
    }

}
