package hobbies

import androidx.lifecycle.ViewModel

/** The hobbies the user picks up to [maxCount] of. */
class HobbiesViewModel : ViewModel() {

    val maxCount = 5

    val hobbies: List<Hobby> = listOf(
        "阅读", "旅行", "运动", "音乐", "电影", "美食", "摄影", "绘画",
        "健身", "游戏", "瑜伽", "钓鱼",
    ).map { Hobby(it) }
}
