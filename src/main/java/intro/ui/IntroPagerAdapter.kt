/*
 * Binds each title and description pair to one inflated intro page, and gives the first page a
 * different description style from the rest.
 */
package intro.ui

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.jallavo.intro.databinding.IntroPagerViewBinding
import com.fedshi.res.R

class IntroPagerAdapter(private val items: List<Pair<String, String>>) :
    RecyclerView.Adapter<IntroPagerAdapter.IntroPageViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * The description scrolls within its own bounds. Its appearance is set on every bind, in both
     * branches, because a recycled holder may still carry another page's style.
     */
    override fun onBindViewHolder(holder: IntroPageViewHolder, position: Int) = with(holder) {
        val (title, description) = items[position]
        binding.title.text = title
        binding.description.text = description
        binding.description.movementMethod = ScrollingMovementMethod()
        // Position 0 gets Text1; positions 1 and 2, for example, get Text2.
        if (holder.bindingAdapterPosition > 0) {
            binding.description.setTextAppearance(R.style.TextAppearance_Jallavo_Intro_Text2)
        } else {
            binding.description.setTextAppearance(R.style.TextAppearance_Jallavo_Intro_Text1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroPageViewHolder {
        val binding =
            IntroPagerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IntroPageViewHolder(binding)
    }



    inner class IntroPageViewHolder(val binding: IntroPagerViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
