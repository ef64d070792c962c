/*
 * Root Dagger component with singleton scope, built from ApplicationModule. It creates activity
 * components and exposes the mail service and the user and receipt repositories to code outside
 * injection.
 */
package com.galtalix.ticky.di.components;

import com.galtalix.ticky.data.network.MailgunService;
import com.galtalix.ticky.di.modules.ActivityModule;
import com.galtalix.ticky.di.modules.ApplicationModule;
import com.galtalix.ticky.domain.repository.ReceiptsRepository;
import com.galtalix.ticky.domain.repository.UsersRepository;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { ApplicationModule.class })
public interface ApplicationComponent {
    // Activities
    ActivityComponent activityComponent(ActivityModule module);

    // Services
    MailgunService mailgunService();

    // Singleton bindings are shared by every subcomponent created from one instance of this
    // component.
    UsersRepository usersRepository();
    ReceiptsRepository receiptsRepository();
}
