/*
 * Lists every Compose screen the app can show as a singleton route that carries the composable
 * drawing it. The sealed parent lets a when over Route name all cases without an else branch. Each
 * data object equals only itself and has its own name as its toString, such as "Splash".
 */
package app.route

import androidx.compose.runtime.Composable

/**
 * The app's Compose routes: each one's [content] is its screen's lambda in [ComposableSingletonsRouteKt],
 * in the order AppRoutes registers them.
 */
sealed class Route(val content: @Composable () -> Unit) {
    /**
     * Splash takes lambda-72, and each object below takes the next index, ending with HomeReview
     * at lambda-103. That gives thirty-two routes, each with a lambda of its own.
     */
    data object Splash : Route(ComposableSingletonsRouteKt.`lambda-72`)
    data object Main : Route(ComposableSingletonsRouteKt.`lambda-73`)
    data object HomeAdvertise : Route(ComposableSingletonsRouteKt.`lambda-74`)
    data object ProductDetail : Route(ComposableSingletonsRouteKt.`lambda-75`)
    data object ProductEditDistributor : Route(ComposableSingletonsRouteKt.`lambda-76`)
    data object ProductAdd : Route(ComposableSingletonsRouteKt.`lambda-77`)
    data object ProductAddSearch : Route(ComposableSingletonsRouteKt.`lambda-78`)
    data object OrderUpgrade : Route(ComposableSingletonsRouteKt.`lambda-79`)
    data object DradaLin : Route(ComposableSingletonsRouteKt.`lambda-80`)
    data object DradaLinDetail : Route(ComposableSingletonsRouteKt.`lambda-81`)
    data object Knowledge : Route(ComposableSingletonsRouteKt.`lambda-82`)
    data object KnowledgeEdit : Route(ComposableSingletonsRouteKt.`lambda-83`)
    data object AvatarEdit : Route(ComposableSingletonsRouteKt.`lambda-84`)
    data object AvatarGender : Route(ComposableSingletonsRouteKt.`lambda-85`)
    data object AvatarTemplate : Route(ComposableSingletonsRouteKt.`lambda-86`)
    data object AvatarUpload : Route(ComposableSingletonsRouteKt.`lambda-87`)
    data object VoiceSelect : Route(ComposableSingletonsRouteKt.`lambda-88`)
    data object Marketing : Route(ComposableSingletonsRouteKt.`lambda-89`)
    data object MarketingPosterList : Route(ComposableSingletonsRouteKt.`lambda-90`)
    data object MarketingPoster : Route(ComposableSingletonsRouteKt.`lambda-91`)
    /**
     * A route separate from MarketingPoster, with a different lambda: lambda-92 here against
     * lambda-91 there.
     */
    data object MarketingPoster04 : Route(ComposableSingletonsRouteKt.`lambda-92`)
    data object MineSettings : Route(ComposableSingletonsRouteKt.`lambda-93`)
    data object MineAccountInfo : Route(ComposableSingletonsRouteKt.`lambda-94`)
    data object MineFeedback : Route(ComposableSingletonsRouteKt.`lambda-95`)
    data object MineShippingAddress : Route(ComposableSingletonsRouteKt.`lambda-96`)
    data object MineOrderList : Route(ComposableSingletonsRouteKt.`lambda-97`)
    data object MineCharts : Route(ComposableSingletonsRouteKt.`lambda-98`)
    data object MineAgent : Route(ComposableSingletonsRouteKt.`lambda-99`)
    data object ShareIndex : Route(ComposableSingletonsRouteKt.`lambda-100`)
    data object MineQA : Route(ComposableSingletonsRouteKt.`lambda-101`)
    data object HomeCampaign : Route(ComposableSingletonsRouteKt.`lambda-102`)
    /**
     * A new route needs its own lambda, because two objects pointing at the same one would both
     * draw the same screen.
     */
    data object HomeReview : Route(ComposableSingletonsRouteKt.`lambda-103`)
}
