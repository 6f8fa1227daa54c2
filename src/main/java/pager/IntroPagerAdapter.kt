/*
 * Feeds a fixed list of title-and-picture pairs to a RecyclerView-backed pager. The page count is
 * the list's size, onCreateViewHolder inflates one page layout into a holder, and onBindViewHolder
 * fills that holder from the pair at the given position.
 */
package pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.jallavo.resellerintro.databinding.ResellerIntroPagerViewBinding

/** The reseller intro's pages: a title and a picture each. */
class IntroPagerAdapter(private val items: List<Pair<String, Int>>) :
    RecyclerView.Adapter<IntroPagerAdapter.IntroPageViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: IntroPageViewHolder, position: Int) = with(holder) {
        // The pair's first is the title text and its second is the drawable resource id that
        // setImageResource receives.
        val (title, image) = items[position]
        binding.title.text = title
        binding.image.setImageResource(image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroPageViewHolder {
        // attachToParent is false because RecyclerView adds the holder's root view itself;
        // attaching it here as well would make it add a view that already has a parent.
        val binding =
            ResellerIntroPagerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IntroPageViewHolder(binding)
    }

    inner class IntroPageViewHolder(val binding: ResellerIntroPagerViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
