/*
 * Supplies the Koin factory for StatsDao, read from the AppDatabase bound under the "DATABASE"
 * qualifier. That qualifier must stay equal to the one CacheModule uses.
 */
package com.sollevel.cache.di

import com.sollevel.cache.AppDatabase
import com.sollevel.cache.dao.StatsDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Definition for [StatsDao] on DI scope.
 *
 */
internal object StatsDaoDefinition {

    val create: Scope.(DefinitionParameters) -> StatsDao = {
        get<AppDatabase>(qualifier = named("DATABASE")).statsDao()
    }
}
