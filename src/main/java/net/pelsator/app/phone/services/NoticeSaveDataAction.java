/*
 * Holds an AppDataOperatorsImpl field that Dagger fills through
 * NoticeSaveDataAction_MembersInjector.
 */
package net.pelsator.app.phone.services;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;

public class NoticeSaveDataAction {

    @Inject
    AppDataOperatorsImpl appDataOperators;

    public NoticeSaveDataAction() {
    }
}
