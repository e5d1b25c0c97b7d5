package repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import aldania.network.response.ApiResult
import app.network.ServiceLocator
import app.network.account.AccountSignInResponse
import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.uitls.CacheUtil
import com.tencent.mmkv.MMKV
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.mp.KoinPlatformTools

/**
 * 账号会话：保存登录 token，并在登录/退出时切换各仓库的实现（已登录 -> *Impl，未登录 -> 空实现）。
 */
object AccountSession {

    /** The token, kept in MMKV id "account" so the session survives restarts. */
    val tokenStore: MutableState<String> = TokenStore()

    /** Signed-in implementations, made fresh for every session. */
    val module: Module = module {
        factory { UserRepositoryImpl() }
        factory { AgentRepositoryImpl() }
        factory { CampaignRepositoryImpl() }
        factory { KnowledgeRepositoryImpl() }
        factory { ProductRepositoryImpl() }
        factory { PublicProductRepositoryImpl() }
        factory { AvatarRepositoryImpl() }
        factory { WechatRepositoryImpl() }
        factory { StatisticsRepositoryImpl() }
        factory { WalletRepositoryImpl() }
        factory { MarketingContentRepositoryImpl() }
        factory { MarketingPosterRepositoryImpl() }
    }

    fun isAccountEmpty(): Boolean = tokenStore.value.isBlank()

    /** On start: a stored token restores the signed-in repositories. */
    fun reauthenticate() {
        if (!isAccountEmpty()) switchRepositories(true)
    }

    suspend fun requestSignInWithPassword(account: String, password: String): ApiResult<AccountSignInResponse> =
        onSignIn(account, ServiceLocator.getAccountApi().signInWithPassword(account, password))

    suspend fun requestSignInWithCaptcha(account: String, captcha: String): ApiResult<AccountSignInResponse> =
        onSignIn(account, ServiceLocator.getAccountApi().signInWithSms(account, captcha))

    suspend fun requestSignOut(): ApiResult<Unit> {
        val result = ServiceLocator.getAccountApi().signOut()
        // The local session ends whatever the server answers.
        clear()
        return result
    }

    suspend fun requestSignOff(account: String): ApiResult<Unit> {
        val result = ServiceLocator.getAccountApi().signOff(account)
        if (result.isSuccess) clear()
        return result
    }

    private fun onSignIn(account: String, result: ApiResult<AccountSignInResponse>): ApiResult<AccountSignInResponse> {
        if (result.isSuccess) {
            if (result.data.token.isBlank()) return ApiResult("error", "登录失败，未获取到用户身份信息", result.data)
            tokenStore.value = result.data.token
            // The phone the legacy project/product calls send (CacheUtil.phone) is the account.
            CacheUtil.phone = account
            switchRepositories(true)
        }
        return result
    }

    private fun clear() {
        tokenStore.value = ""
        CacheUtil.phone = ""
        AccountModel.user = UserProfile.anonymous
        switchRepositories(false)
    }

    private fun switchRepositories(signedIn: Boolean) {
        if (signedIn) {
            val koin = KoinPlatformTools.defaultContext().get()
            ProfileRepository.lazyRepository.value = koin.get<UserRepositoryImpl>()
            AgentRepository.holder.value = koin.get<AgentRepositoryImpl>()
            CampaignRepository.holder.value = koin.get<CampaignRepositoryImpl>()
            KnowledgeRepository.delegate.value = koin.get<KnowledgeRepositoryImpl>()
            ProductRepository.delegateState.value = koin.get<ProductRepositoryImpl>()
            PublicProductRepository.lazyRepository.value = koin.get<PublicProductRepositoryImpl>()
            AvatarRepository.holder.value = koin.get<AvatarRepositoryImpl>()
            WechatRepository.delegate.value = koin.get<WechatRepositoryImpl>()
            StatisticsRepository.lazyRepository.value = koin.get<StatisticsRepositoryImpl>()
            WalletRepository.holder.value = koin.get<WalletRepositoryImpl>()
            ItemListRepository.Delegate.delegateState.value = koin.get<MarketingContentRepositoryImpl>()
            MarketingPosterRepository.delegateState.value = koin.get<MarketingPosterRepositoryImpl>()
        } else {
            ProfileRepository.lazyRepository.value = LoggedOutProfileRepository
            AgentRepository.holder.value = LoggedOutRepositoryImpl
            CampaignRepository.holder.value = ParticipationRepositoryImpl
            KnowledgeRepository.delegate.value = DefaultKnowledgeRepository
            ProductRepository.delegateState.value = EmptyProductRepository
            PublicProductRepository.lazyRepository.value = LoggedOutUserRepository
            AvatarRepository.holder.value = GuestSessionRepository
            WechatRepository.delegate.value = ShopRepository
            StatisticsRepository.lazyRepository.value = LoggedOutAccountRepository
            WalletRepository.holder.value = ProgressRepository
            ItemListRepository.Delegate.delegateState.value = EmptySceneRepository
            MarketingPosterRepository.delegateState.value = EmptyPosterRepository
        }
    }

    private class TokenStore : MutableState<String> {
        private val storage by lazy { MMKV.mmkvWithID("account") }
        private val state by lazy { mutableStateOf(storage.decodeString(KEY_TOKEN) ?: "") }

        override var value: String
            get() = state.value
            set(value) {
                storage.encode(KEY_TOKEN, value)
                state.value = value
            }

        override fun component1(): String = value

        override fun component2(): (String) -> Unit = { value = it }
    }

    private const val KEY_TOKEN = "token"
}

