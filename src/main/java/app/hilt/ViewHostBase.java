package app.hilt;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/** ViewModel-level component. */
public abstract class ViewHostBase implements
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
}
