/*
 * Binds a Review onto the inflated review layout, one field per view. A null review clears every
 * text, sets zero stars, hides the avatar and hides the reply block.
 */
package app.product.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import me.jallavo.product.databinding.KdsKubeReviewListItemBinding
import shop.model.Review

/**
 * One review: the reviewer, where and when, the stars, the text and the shop's first reply.
 */
class ReviewItemView @JvmOverloads constructor(context: Context) : FrameLayout(context) {
    val binding = KdsKubeReviewListItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setReview(review: Review?) {
        binding.username.text = review?.name.orEmpty()
        binding.location.text = review?.location.orEmpty()
        binding.timestamp.text = review?.createdAt?.toYmdString().orEmpty()
        // A missing review or star value shows zero stars.
        binding.ratingBar.rating = review?.stars?.toInt() ?: 0
        binding.content.text = review?.content.orEmpty()
        // INVISIBLE, unlike GONE, keeps the avatar's space; with no avatar, setImage is skipped,
        // so an earlier image stays loaded but hidden.
        binding.avatar.visibility = if (review?.avatar != null) VISIBLE else INVISIBLE
        review?.avatar?.let { binding.avatar.setImage(it.url) }
        val reply = review?.firstCompanyComment
        // Only the first company comment is shown; with none the reply layout is hidden and its
        // text cleared.
        binding.replyLayout.visibility = if (reply != null) VISIBLE else GONE
        binding.reply.text = reply?.comment.orEmpty()
    }
}
