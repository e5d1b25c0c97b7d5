/*
 * Two gates that combine the account's VIP status with usage counts and limits from the current
 * config.
 */
package com.solnelor.aldania.uitls

import com.solnelor.aldania.config.ConfigManager
import com.solnelor.aldania.model.AccountModel

/**
 * 营销使用限制
 */
fun isMarketingUnavailable(): Boolean {
    // Blocks only when VIP status is -1 or lower and the count is strictly above the limit; count
    // 3 with limit 3 still returns false.
    return AccountModel.user.vip.status <= -1 && ConfigManager.current.marketingUseCount > ConfigManager.current.marketingUseLimit
}

/**
 * 数字人创建限制
 */
fun isAvatarUnavailable(): Boolean {
    return AccountModel.user.vip.status <= -1 && ConfigManager.current.avatarCreateCount > ConfigManager.current.avatarCreateLimit
}
