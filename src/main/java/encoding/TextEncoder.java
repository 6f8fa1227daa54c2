package encoding;

public final class TextEncoder extends za.b_2 {

    public TextEncoder() {
        super(8);
    }

    /** Appends the value of one character; only CR, space, '*', '>', digits and A-Z are accepted. */
    @Override
    public int b(char c, StringBuilder builder) {
        if (c == ' ') {
            builder.append('\u0003');
        } else if (c == 42) {
            builder.append('\u0001');
        } else if (c == 62) {
            builder.append('\u0002');
        } else if (c != 13) {
            if (c >= '0' && c <= '9') {
                builder.append((char)(c - 48 + 4));
            } else {
                if (c < 'A' || c > 'Z') {
                    t6.h_2.e(c);
                    throw null;
                }

                builder.append((char)(c - 65 + 14));
            }
        } else {
            builder.append('\u0000');
        }

        return 1;
    }

    @Override
    public void c(qb.d_2 state) {
        StringBuilder builder = new StringBuilder();

        while(state.d()) {
            char current = state.b();
            ++state.f;
            this.b(current, builder);
            // Values are written out in groups of three.
            if (builder.length() % 3 == 0) {
                za.b_2.i(state, builder);
                int lookAhead = t6.h_2.k(state.a, state.f, this.d());
                if (lookAhead != this.d()) {
                    state.g = 0;
                    break;
                }
            }
        }

        this.e(state, builder);
    }

    @Override
    public void e(qb.d_2 state, StringBuilder builder) {
        state.e();
        int limit = state.h.b;
        int count = state.a();
        int length = builder.length();
        state.f -= length;
        int pending = state.c();
        if (pending > 1 || limit - count > 1 || pending != limit - count) {
            state.e.append('\u00fe');
        }

        if (state.g < 0) {
            state.g = 0;
        }

    }

    @Override
    public int d() {
        return 3;
    }

}
