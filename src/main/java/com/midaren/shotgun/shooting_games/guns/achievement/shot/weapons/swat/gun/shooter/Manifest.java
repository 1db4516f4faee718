/*
 * Exposes one compile-time string constant, nested under permission, naming the app's C2D_MESSAGE
 * permission.
 */
package com.midaren.shotgun.shooting_games.guns.achievement.shot.weapons.swat.gun.shooter;

public final class Manifest {

    public static final class permission {
        /**
         * A literal package-name prefix, so renaming the package leaves this string unchanged.
         */
        public static final String C2D_MESSAGE = "com.midaren.shotgun.shooting_games.guns.achievement.shot.weapons.swat.gun.shooter.permission.C2D_MESSAGE";
    }
}
