/*
 * Holds a fixed set of composable lambdas, each drawing one screen by calling that screen's
 * composable with no arguments. The lambdas are created once, when the object is first used, and
 * every read returns the same instance. A caller that passes one as content therefore gets the
 * same reference each time rather than a new lambda. Nothing here chooses between screens or keeps
 * state: a caller picks a field by name and supplies it wherever a composable content slot is
 * expected.
 */
package app.route

import androidx.compose.runtime.Composable
import app.ui.main.MainScreen
import app.ui.intro.SplashScreen
import home.HomeAdvertiseScreen
import app.product.search.ProductDetailScreen
import app.product.search.DistributorProductEditScreen
import app.product.search.ProductAddScreen
import app.product.search.ProductAddSearchScreen
import app.ui.animation.OrderUpgradeScreen
import dradalin.DradaLinScreen
import dradalin.DradaLinDetailScreen
import app.knowledge.KnowledgeScreen
import app.knowledge.KnowledgeEditScreen
import avatar.AvatarEditScreen
import avatar.AvatarGenderScreen
import avatar.AvatarTemplateScreen
import avatar.AvatarUploadScreen
import voice.VoiceSelectScreen
import app.marketing.ui.MarketingScreen
import marketing.poster.MarketingPosterMineScreen
import marketing.poster.MarketingPoster04Screen
import marketing.poster.MarketingPosterEdit04Screen
import app.mine.MineSettingsFeedbackScreen
import app.mine.MineAgentScreen
import app.mine.MineChartScreen
import app.mine.MineAddressScreen
import app.mine.MineSettingsScreen
import app.mine.MineOrderScreen
import app.mine.MineSettingsAccountScreen
import app.campaign.CampaignScreen
import review2.ReviewScreen
import share.ShareIndexScreen
import share.ShareQAScreen

/**
 * Because this is a Kotlin object, all its fields are initialized together on first access. There
 * are 32 fields, lambda-72 through lambda-103 with no gaps, and each takes no parameters and
 * returns Unit.
 */
object ComposableSingletonsRouteKt {

    @JvmField
    val `lambda-72`: @Composable () -> Unit = {
        SplashScreen()
    }

    /**
     * Nothing in this object relates a field's number to a route or to navigation order, so
     * callers must already know which field draws which screen; lambda-73 draws MainScreen while
     * lambda-72 draws SplashScreen.
     */
    @JvmField
    val `lambda-73`: @Composable () -> Unit = {
        MainScreen()
    }

    @JvmField
    val `lambda-74`: @Composable () -> Unit = {
        HomeAdvertiseScreen()
    }

    @JvmField
    val `lambda-75`: @Composable () -> Unit = {
        ProductDetailScreen()
    }

    @JvmField
    val `lambda-76`: @Composable () -> Unit = {
        DistributorProductEditScreen()
    }

    @JvmField
    val `lambda-77`: @Composable () -> Unit = {
        ProductAddScreen()
    }

    @JvmField
    val `lambda-78`: @Composable () -> Unit = {
        ProductAddSearchScreen()
    }

    @JvmField
    val `lambda-79`: @Composable () -> Unit = {
        OrderUpgradeScreen()
    }

    @JvmField
    val `lambda-80`: @Composable () -> Unit = {
        DradaLinScreen()
    }

    @JvmField
    val `lambda-81`: @Composable () -> Unit = {
        DradaLinDetailScreen()
    }

    @JvmField
    val `lambda-82`: @Composable () -> Unit = {
        KnowledgeScreen()
    }

    @JvmField
    val `lambda-83`: @Composable () -> Unit = {
        KnowledgeEditScreen()
    }

    /**
     * lambda-84 through lambda-87 each wrap a different avatar screen as a separate instance, so
     * those screens share no state through this object.
     */
    @JvmField
    val `lambda-84`: @Composable () -> Unit = {
        AvatarEditScreen()
    }

    @JvmField
    val `lambda-85`: @Composable () -> Unit = {
        AvatarGenderScreen()
    }

    @JvmField
    val `lambda-86`: @Composable () -> Unit = {
        AvatarTemplateScreen()
    }

    @JvmField
    val `lambda-87`: @Composable () -> Unit = {
        AvatarUploadScreen()
    }

    @JvmField
    val `lambda-88`: @Composable () -> Unit = {
        VoiceSelectScreen()
    }

    @JvmField
    val `lambda-89`: @Composable () -> Unit = {
        MarketingScreen()
    }

    @JvmField
    val `lambda-90`: @Composable () -> Unit = {
        MarketingPosterMineScreen()
    }

    @JvmField
    val `lambda-91`: @Composable () -> Unit = {
        MarketingPoster04Screen()
    }

    @JvmField
    val `lambda-92`: @Composable () -> Unit = {
        MarketingPosterEdit04Screen()
    }

    /**
     * lambda-93 through lambda-99 all wrap screens imported from app.mine, but each is
     * independent; changing one field does not affect the others.
     */
    @JvmField
    val `lambda-93`: @Composable () -> Unit = {
        MineSettingsScreen()
    }

    @JvmField
    val `lambda-94`: @Composable () -> Unit = {
        MineSettingsAccountScreen()
    }

    @JvmField
    val `lambda-95`: @Composable () -> Unit = {
        MineSettingsFeedbackScreen()
    }

    @JvmField
    val `lambda-96`: @Composable () -> Unit = {
        MineAddressScreen()
    }

    @JvmField
    val `lambda-97`: @Composable () -> Unit = {
        MineOrderScreen()
    }

    @JvmField
    val `lambda-98`: @Composable () -> Unit = {
        MineChartScreen()
    }

    @JvmField
    val `lambda-99`: @Composable () -> Unit = {
        MineAgentScreen()
    }

    @JvmField
    val `lambda-100`: @Composable () -> Unit = {
        ShareIndexScreen()
    }

    @JvmField
    val `lambda-101`: @Composable () -> Unit = {
        ShareQAScreen()
    }

    @JvmField
    val `lambda-102`: @Composable () -> Unit = {
        CampaignScreen()
    }

    /**
     * This is the last field. Adding a screen means adding another field and referencing it at the
     * call site, since no list or map here enumerates the fields.
     */
    @JvmField
    val `lambda-103`: @Composable () -> Unit = {
        ReviewScreen()
    }
}
