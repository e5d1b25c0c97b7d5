/*
 * Builds an account settings screen in Compose: a full-height column with a gradient background, a
 * header, and a scrolling list whose rows come from LazyListScope extension functions. Each row
 * helper adds exactly one list item, and dividers between rows are separate items added by spacer.
 * Labels, values and callbacks come from AccountSettingsViewModel while the list content is built.
 * The switch rows keep no state of their own, so their indicator only changes when a later build
 * passes in a different value.
 */
package app.mine

import com.solnelor.aldania.R
import app.ext.paddingStatus
import app.widget2.Header
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun MineSettingsAccountScreen()
{
    // The gradient stops at 0, 0.1 and 1, so only the top tenth of the height blends from the
    // first color into white and the rest stays white.
    Column(
        modifier = Modifier.fillMaxSize()
            .background(Brush.verticalGradient(0f to Color(0xFF9BFF2B), 0.1f to Color.White, 1f to Color.White))
    )

    {
        Header(
            "账号设置",
            modifier = Modifier.padding(horizontal = 10.dp).paddingStatus().fillMaxWidth(),
        )

        // weight(1f) gives the list the height left over after the header, so the list scrolls
        // inside that space and the header stays in place.
        LazyColumn( modifier = Modifier.padding(start = 25.dp, end = 25.dp).fillMaxWidth().weight(1f) )
        {
            // Inside with, the object is the innermost receiver, so the getters and this::
            // references resolve on AccountSettingsViewModel and not on LazyListScope.
            with(AccountSettingsViewModel)
            {
                StableProfile( "用户名", getAccountName() )
                spacer()
                StableProfile( "手机号", getPhone() )
                spacer()

                LaunchProfile( "修改密码", this::onClickResetPassword )
                spacer()

                // The current flag is passed in, and a tap calls back with its negation; for
                // example, a value of true leads to onClickShowPhone(false).
                SwitchProfile( "展示手机号", getPhoneBound(), this::onClickShowPhone)
                spacer()

                SwitchProfile( "接收留言", getMessageAccepted(), this::onClickAcceptMessage)
                // Ends the list with the same divider item that spacer adds, placed after the last
                // row.
                item{
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * Adds a row that can't be clicked, with the key on the left and the value pushed to the right
 * edge.
 */
fun LazyListScope.StableProfile( key: String, value: String )
{
    item()
    {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(vertical = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        )
        {
            Text( key, color = Color.Black, fontSize = 13.sp, fontWeight = FontWeight.Bold )
            // The weighted Spacer takes all leftover width, which right-aligns the value, while
            // spacedBy still keeps 10dp between children.
            Spacer(modifier = Modifier.weight(1f))
            Text( value, color = Color(0xFF999999), fontSize = 13.sp, fontWeight = FontWeight.Bold )
        }
    }
}

fun LazyListScope.SwitchProfile( key: String, value: Boolean, onSwitch: (Boolean) -> Unit)
{
    item{

        Row(
            modifier = Modifier.fillMaxWidth()
                .wrapContentHeight()
                .clickable { onSwitch(!value) }
                .padding(vertical = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        )
        {
            Text(key, color = Color.Black, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.weight(1f))
            // Round indicator, filled while the option is on
            Box(
                modifier = Modifier.size(15.dp)
                    .clip(CircleShape)
                    .background(Color.White)
                    .border(1.dp, Color(0xFF999999), CircleShape)
                    .padding(2.5.dp)
            )
            {
                // The ring is 15dp with 2.5dp of padding on each side, so the filled dot is 15 -
                // 2×2.5 = 10dp; when value is false the circle stays empty.
                if (value)
                {
                    Box(modifier = Modifier.fillMaxSize().clip(CircleShape).background(Color(0xFF999999)))
                }
            }
        }
    }
}


/**
 * The whole row calls onLaunch when tapped; the trailing arrow has a null contentDescription.
 */
fun LazyListScope.LaunchProfile( key: String, onLaunch: () -> Unit )
{
    item{
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().clickable(onClick = onLaunch).padding(vertical = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        )
        {
            Text(key, color = Color.Black, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.weight(1f))
            // A width of 5dp with FillWidth scales the drawable to 5dp wide and keeps its aspect
            // ratio for the height.
            Image(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.width(5.dp),
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.tint(Color(0xFF999999))
            )
        }
    }
}

/**
 * Despite its name, this adds a divider line as its own list item, not blank space.
 */
fun LazyListScope.spacer(){
    item{
        HorizontalDivider()
    }
}
