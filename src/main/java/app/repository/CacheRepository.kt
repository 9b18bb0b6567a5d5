package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.keno.source.LocalSource
import app.repository.mapper.DrawMapperKt
import app.resource.Resource
import com.sollevel.cache.dao.PageDao
import com.sollevel.model.Draw
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import java.io.IOException

/**
 * The draws: cached in the database and refreshed from the draws feed.
 */
class CacheRepository(private val localSource: LocalSource, private val pageDao: PageDao) {

    /**
     * The cached draws, newest first.
     */
    fun getDraws(): LiveData<List<Draw>> = pageDao.getDraws().map { DrawMapperKt.toDrawList(it) }

    /**
     * The cached draw, or an error when no draw has that id.
     */
    fun getDraw(id: Int): LiveData<Resource<Draw>> = pageDao.getDraw(id).map { entity ->
        if (entity == null) Resource.Companion.error("No draw $id") as Resource<Draw>
        else Resource.Companion.success(DrawMapperKt.toDraw(entity))
    }

    /**
     * Stores the draws the feed lists now; a feed that cannot be read gives an error.
     */
    suspend fun refresh(): Resource<List<Draw>> = withContext(Dispatchers.IO) {
        try {
            val draws = localSource.getDraws()
            pageDao.insertDraws(DrawMapperKt.toDrawEntityList(draws))
            Resource.Companion.success(DrawMapperKt.toDrawListFromRemote(draws))
        } catch (e: IOException) {
            Resource.Companion.error("Draws feed unreachable: $e") as Resource<List<Draw>>
        } catch (e: JSONException) {
            Resource.Companion.error("Draws feed unreadable: $e") as Resource<List<Draw>>
        }
    }

    /**
     * Drops all but the newest draws.
     */
    suspend fun cleanUp() = pageDao.keepNewest(KEPT_DRAWS)

    companion object {
        const val KEPT_DRAWS = 500
    }
}
