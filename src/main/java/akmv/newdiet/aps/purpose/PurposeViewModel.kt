package akmv.newdiet.aps.purpose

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

class PurposeViewModel(private val weightDao: DaoDiary) : ViewModel(){

    private val _allInfo = MutableStateFlow<List<DiaryClass>>(emptyList())
    val allInfo: StateFlow<List<DiaryClass>> = _allInfo.asStateFlow()

    init {
        // Loads once on creation; allInfo stays an empty list until the read completes.
        loadAll()
    }

    fun loadAll() {
        // The DAO read runs on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                weightDao.getAll()
            }. onSuccess {list ->
                _allInfo.value = list
                Log.d("TeamViewModelSS", "${list}")
            }.onFailure {
                Log.d("TeamViewModel", it.message ?: "")
            }

        }
        }

    // Inserts the entry; if the insert fails, updates the existing one instead
    fun save(it: DiaryClass) {
        viewModelScope.launch {
            try {
                weightDao.insert(it)
            }catch (e: Exception){
                weightDao.update(it)
            }
            // Reloads once the write is done, so the list shows it.
            loadAll()
        }
        }

    fun update(it: DiaryClass) {
        viewModelScope.launch {
            // update does not refresh allInfo; call loadAll to reload the list.
            weightDao.update(it)
        }
        }
}
