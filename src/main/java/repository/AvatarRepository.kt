/*
 * Describes avatar operations: a template list with a cached copy, a QR bitmap, a loading flag, a
 * counter, an observed state, a periodic refresh, and detail and share-info requests. The
 * companion implements the interface by reading holder on every call or property access, so
 * replacing holder.value switches all callers at once.
 */
package repository

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import aldania.network.response.ApiResult
import app.network.avatar.AvatarCreateTaskResponse
import app.network.avatar.AvatarGetTemplateResponse
import network.response.marketing.GetCutoutResponse
import assistant.AvatarState

interface AvatarRepository : BaseRepository {
    suspend fun requestGetItems(): ApiResult<List<AvatarGetTemplateResponse>>
    val qrCode: Bitmap
    val loading: MutableState<Boolean>
    val count: MutableState<Int>
    val state: State<AvatarState>
    /**
     * The defaults of 45000 and Int.MAX_VALUE are declared only here, because a Kotlin override
     * cannot redeclare them. A bare AvatarRepository.refresh() therefore forwards these values to
     * the held implementation.
     */
    fun refresh(interval: Long = 45000, retry: Int = Int.MAX_VALUE)
    val cachedItems: List<AvatarGetTemplateResponse>
    suspend fun requestGetDetail(): ApiResult<GetCutoutResponse>
    suspend fun requestGetShareInfo(avatar: Int): ApiResult<AvatarCreateTaskResponse>

    // Forwards every call to the currently active implementation.
    companion object : AvatarRepository {
        // Returns the companion itself, giving a named reference to the forwarding object.
        val DEFAULT: Companion get() = this

        // Initial target is GuestSessionRepository. Because loading and count hand back the held
        // implementation's own MutableState objects, writes made through the companion change that
        // implementation's state.
        val holder = mutableStateOf<AvatarRepository>(GuestSessionRepository)
        override suspend fun requestGetItems(): ApiResult<List<AvatarGetTemplateResponse>> = holder.value.requestGetItems()
        override val qrCode: Bitmap get() = holder.value.qrCode
        override val loading: MutableState<Boolean> get() = holder.value.loading
        override val count: MutableState<Int> get() = holder.value.count
        override val state: State<AvatarState> get() = holder.value.state
        override fun refresh(interval: Long, retry: Int) = holder.value.refresh(interval, retry)
        override val cachedItems: List<AvatarGetTemplateResponse> get() = holder.value.cachedItems
        override suspend fun requestGetDetail(): ApiResult<GetCutoutResponse> = holder.value.requestGetDetail()
        override suspend fun requestGetShareInfo(avatar: Int): ApiResult<AvatarCreateTaskResponse> = holder.value.requestGetShareInfo(avatar)
        override suspend fun initialize() {
            holder.value.initialize()
        }
    }
}
