/*
 * Registers the database and both DAOs as Koin singletons on a given module. The DAO definitions
 * look the database up by the same "DATABASE" qualifier used here.
 */
package com.sollevel.cache.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Cache module configuration.
 *
 */
object CacheModule : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        module.apply {
            single(qualifier = named("DATABASE"), definition = AppDatabaseDefinition.create)
            single(definition = PageDaoDefinition.create)
            single(definition = StatsDaoDefinition.create)
        }
    }
}
