/*
 * Holds the entries read from the DAO and exposes them as a read-only StateFlow. Reads run on the
 * IO dispatcher and replace the whole list. Writes go through save, which reloads afterwards, or
 * through update, which does not.
 */
package akmv.newdiet.aps.meal

import akmv.newdiet.aps.database.Dao
import akmv.newdiet.aps.models.ReceptClass

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MealViewModel(
    private val dao: Dao
) : ViewModel() {
    private val _allInfo = MutableStateFlow<List<ReceptClass>>(listOf())
    val allInfo: StateFlow<List<ReceptClass>> = _allInfo.asStateFlow()

    init {
        loadAll()
    }

    fun loadAll() {
        // If the read fails, the error is logged and allInfo keeps its previous list.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                dao.getAll()
            }.onSuccess {
                _allInfo.value = it
                Log.d("TeamViewModelSS", it.toString())
            }.onFailure {
                Log.d("TeamViewModel", it.message.orEmpty())
            }
        }
    }

    fun save(receptClass: ReceptClass) {
        viewModelScope.launch {
            // Any exception from insert makes it run update with the same object instead, and an
            // exception from update is not caught.
            try {
                dao.insert(receptClass)
            } catch (e: Exception) {
                dao.update(receptClass)
            }
            // Reloads once the write is done, so the list shows it.
            loadAll()
        }
    }

    fun update(receptClass: ReceptClass) {
        viewModelScope.launch {
            dao.update(receptClass)
        }
    }
}
