package akmv.newdiet.aps.diary

import akmv.newdiet.aps.database.DaoSetting
import akmv.newdiet.aps.models.SettingClass

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProgressViewModel(private val weightDao: DaoSetting) : ViewModel() {
    private val _allInfo: MutableStateFlow<List<SettingClass>> = MutableStateFlow(emptyList())
    val allInfo: StateFlow<List<SettingClass>> = _allInfo.asStateFlow()
    /**
     * Loads the stored settings once when the model is created, so collectors of allInfo get data
     * without calling loadAll.
     */
    init {
        loadAll()
    }

    fun loadAll() {
        viewModelScope.launch(Dispatchers.IO) {
            // On failure the flow keeps its last value, which stays the empty list until a load
            // succeeds.
            runCatching { weightDao.getAll() }.onSuccess {
                _allInfo.value = it
                Log.d("TeamViewModelSS", it.toString())
            }.onFailure { Log.d("TeamViewModel", it.message ?: "") }
        }
    }

    fun save(it: SettingClass) {
        viewModelScope.launch {
            // Falls back to an update when the insert fails
            try {
                weightDao.insert(it)
            }catch (e: Exception){
                weightDao.update(it)
            }
            // Reloads once the write is done, so the graph shows it.
            loadAll()
        }

    }

}
