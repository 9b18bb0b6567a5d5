package com.sollevel.feature_stats.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.repository.CacheRepository
import com.sollevel.model.Draw
import com.sollevel.model.HotnessStat

/**
 * How often the numbers and the pairs of numbers came up in the cached draws.
 */
class StatsRepository(private val repository: CacheRepository) {

    /**
     * One stat per number 1 to 80, in that order: how many draws hold it.
     */
    fun getNumberStats(): LiveData<List<HotnessStat>> = repository.getDraws().map { draws ->
        (1..80).map { number -> HotnessStat(listOf(number), draws.count { number in it.numbers }) }
    }

    /**
     * The [count] pairs found together in most draws, most first; equal counts by their numbers.
     */
    fun getPairStats(count: Int): LiveData<List<HotnessStat>> = repository.getDraws().map { draws ->
        pairCounts(draws).entries
            .sortedWith(compareByDescending<Map.Entry<List<Int>, Int>> { it.value }
                .thenBy { it.key[0] }.thenBy { it.key[1] })
            .take(count)
            .map { HotnessStat(it.key, it.value) }
    }

    private fun pairCounts(draws: List<Draw>): Map<List<Int>, Int> {
        val counts = HashMap<List<Int>, Int>()
        draws.forEach { draw ->
            val numbers = draw.numbers.sorted()
            numbers.forEachIndexed { i, first ->
                numbers.drop(i + 1).forEach { second ->
                    val pair = listOf(first, second)
                    counts[pair] = (counts[pair] ?: 0) + 1
                }
            }
        }
        return counts
    }
}
