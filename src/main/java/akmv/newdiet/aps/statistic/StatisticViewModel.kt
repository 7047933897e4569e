/*
 * Keeps the diary entries for the statistics screen in a read-only state flow, loaded when the
 * model is created and again after each save.
 */
package akmv.newdiet.aps.statistic

import akmv.newdiet.aps.database.DaoDiary
import akmv.newdiet.aps.models.DiaryClass
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StatisticViewModel(private val weightDao: DaoDiary):ViewModel() {
    /**
     * Starts empty, so collectors see an empty list until the first read finishes.
     */
    private val _allInfo = MutableStateFlow<List<DiaryClass>>(emptyList())
    val allInfo: StateFlow<List<DiaryClass>> = _allInfo.asStateFlow()

    init {
        loadAll()
    }

    fun loadAll() {
        viewModelScope.launch(Dispatchers.IO) {
            // On failure the exception is only logged and the previous list stays in place.
            runCatching { weightDao.getAll() }
                .onSuccess {
                    _allInfo.value = it
                    Log.d("TeamViewModelSS", it.toString())
                }.onFailure {
                    Log.d("TeamViewModel", it.message ?: "")
                }
        }
    }

    /**
     * save reloads allInfo once the write is done; update does not, so call loadAll afterwards to
     * see its change.
     */
    fun save(it: DiaryClass) {
        viewModelScope.launch {
            try {
                weightDao.insert(diaryClass = it)

            } catch (e: Exception) {
                // Insert failed; try updating instead
                weightDao.update(diaryClass = it)
            }
            // Runs only after the insert or update call returns.
            loadAll()
        }
    }

    fun update(it: DiaryClass) {
        viewModelScope.launch {
            weightDao.update(diaryClass = it)
        }
    }

}
