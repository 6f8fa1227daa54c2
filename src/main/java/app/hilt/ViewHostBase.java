package app.hilt;

/** ViewModel-level component. */
public abstract class ViewHostBase implements
        zb.b_2.b_3,
        bc.a_2 {
}
