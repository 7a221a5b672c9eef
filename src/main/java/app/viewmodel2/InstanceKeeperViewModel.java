package app.viewmodel2;

import androidx.lifecycle.O_2;

/**
 * Owns an instance keeper for the life of this model.
 */
public final class InstanceKeeperViewModel extends O_2 {
    public com.arkivanov.essenty.instancekeeper.a_2 instanceKeeper = new com.arkivanov.essenty.instancekeeper.a_2();

    // Releases the kept instances when this model is cleared
    @Override
    public final void b() {
        this.instanceKeeper.destroy();
    }
}
