/*
 * Stands in as an avatar repository that never reaches the network: the detail and share-info
 * requests succeed with freshly built default responses, the item request always fails with a
 * not-logged-in message, and refresh does nothing. The overridden properties point at this
 * object's own fields, so loading is loggedInState (initially true), state is uiState, count is
 * counter and cachedItems is a fixed empty list.
 */
package repository

import android.graphics.Bitmap
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.network.avatar.AvatarCreateTaskResponse
import app.network.avatar.AvatarGetTemplateResponse
import app.uri.BitmapDefaults
import assistant.AvatarState
import aldania.network.response.ApiResult
import network.response.marketing.GetCutoutResponse

/**
 * 模板数据Repository，提供模板数据查询service
 */
internal object GuestSessionRepository : AvatarRepository {
    internal val items = emptyList<AvatarGetTemplateResponse>()
    /**
     * Starts as true and is the same state object exposed as loading, so it reads as true unless
     * something assigns it.
     */
    internal val loggedInState = mutableStateOf(true)

    internal val counter = mutableIntStateOf(0)
    internal var placeholderBitmap = BitmapDefaults.placeholder()

    internal var lastIndex = -1

    internal val uiState = mutableStateOf(AvatarState())

    override suspend fun requestGetDetail(): ApiResult<GetCutoutResponse> = ApiResult.success(GetCutoutResponse())

    override suspend fun requestGetShareInfo(avatar: Int): ApiResult<AvatarCreateTaskResponse> {
        return ApiResult.success(AvatarCreateTaskResponse())
    }

    override suspend fun requestGetItems(): ApiResult<List<AvatarGetTemplateResponse>> {
        // Always returns status "error" with an empty list, whatever the login state field holds.
        return ApiResult("error", "当前用户未登录，请登录后再试", emptyList())
    }

    /**
     * Both interval and retry are ignored.
     */
    override fun refresh(interval: Long, retry: Int) {}

    /**
     * The getter reads placeholderBitmap on every access, so reassigning that var changes what
     * later reads of qrCode return.
     */
    override val qrCode: Bitmap
        get() = placeholderBitmap

    override val loading = loggedInState

    override val state = uiState

    override val count = counter

    override val cachedItems = items
}
