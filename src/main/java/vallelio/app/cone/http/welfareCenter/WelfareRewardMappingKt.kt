/*
 * Converts a server reward type into the welfare screen's reward category, where coin rewards
 * appear as pinecones.
 */
package vallelio.app.cone.http.welfareCenter

import vallelio.app.cone.ui.home.welfare.WelfareViewModel

fun RewardType.toRewardCategory(): WelfareViewModel.RewardCategory = when (this) {
    RewardType.CASH -> WelfareViewModel.RewardCategory.CASH
    RewardType.COIN -> WelfareViewModel.RewardCategory.PINECONE
}
