/*
 * Supplies the Koin factory for PageDao, taken from the AppDatabase registered under the
 * "DATABASE" qualifier. That qualifier must match the one in CacheModule.
 */
package com.sollevel.cache.di

import com.sollevel.cache.AppDatabase
import com.sollevel.cache.dao.PageDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Definition for [PageDao] on DI scope.
 *
 */
internal object PageDaoDefinition {

    val create: Scope.(DefinitionParameters) -> PageDao = {
        get<AppDatabase>(qualifier = named("DATABASE")).pageDao()
    }
}
