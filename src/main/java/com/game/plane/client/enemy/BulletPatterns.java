/*
 * Builds enemy formations: each routine takes planes from EnemyManager.instance.obtainPlane, sets
 * rotation, health or fire mode on some of them, and gives every plane one addAction chain. The
 * chains combine ScreenLayout positions, CirclePath, OrbitPath and SweepPath segments, and
 * CallbackAction wrappers around per-plane task objects. Level play enters through spawnLevel,
 * which passes a 0-based group to spawnPattern, whose pickPattern methods choose a formation from
 * a z.a value and pass the group on as the plane category. bossEntrance, bossTeaser, emitRing and
 * fanDescent are public and spawn their formations directly. The static arrays spinArcs,
 * ringAngles and fanAngles are built on first use and then shared by later calls.
 */
package com.game.plane.client.enemy;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.d;
import com.badlogic.gdx.e.a.a.f;
import com.badlogic.gdx.e.a.a.g;
import com.badlogic.gdx.e.a.a.l;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.math.b;
import com.badlogic.gdx.math.z;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.motion.CirclePath;
import com.game.plane.client.motion.OrbitPath;
import com.game.plane.client.motion.SweepPath;

/** Spawns enemy formations and schedules their movement and firing. */
public class BulletPatterns {

  // Three entries per level: pattern group (1-based), pattern parameter, extra value.
  private static final int[] levelTable = new int[] {
    1, 5, 0,
    5, 5, 0,
    2, 6, 0,
    3, 5, 0,
    1, 5, 0,
    5, 5, 0,
    2, 5, 0,
    3, 5, 0,
    4, 6, 1,
    1, 1, 1,
    5, 5, 0,
    2, 6, 0,
    3, 5, 1,
    2, 6, 0,
    1, 5, 0,
    2, 5, 0,
    3, 5, 0,
    4, 6, 0,
    3, 6, 0,
    5, 5, 1,
    2, 5, 1,
    1, 6, 0
  };

  /**
   * levelTable holds 66 values in rows of three, so levelCount is 66 / 3 = 22, and the valid
   * spawnLevel arguments run from 0 to 21.
   */
  public static int levelCount = levelTable.length / 3;

  /**
   * Eight angles 45 apart, one for each of the eight planes in rotatingRingBurst: spinArcs gets
   * one entry per angle, and each plane's last OrbitPath starts at its angle plus 1, so plane 2
   * starts at 91.
   */
  private static int[] baseAngles = new int[] {0, 45, 90, 135, 180, 225, 270, 315};

  /**
   * Spawns two planes of the given category as mirror images: the even index enters from the left
   * and the odd one from the right. Their start x values are -width and screenWidth + width, their
   * slideIn offsets are +width and -width, and each circle is centred on the matching screen edge.
   * After the entry circle, each chain ends in one a.b call holding two parts with count 100: a
   * back-and-forth movement at threeQuarterHeight, and a part built around the fire callback with
   * 0.2F.
   */
  private static void sweepArcs(final int category, final int String) {
    int count = 2;
    for (int i = 0; i < count; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      // With count 2 only i = 0 passes this test, so exactly one plane takes each branch; a larger
      // count would alternate sides, for example count 4 gives left, right, left, right.
      if ((i & 1) == 0) {
        g start = a.a(-plane.getWidth(), ScreenLayout.halfHeight);
        f slideIn = a.b(plane.getWidth(), 0.0F, 0.5F);
        CirclePath circle = new CirclePath(0.0F, ScreenLayout.threeQuarterHeight,
            ScreenLayout.threeQuarterWidth, ScreenLayout.quarterHeight,
            360.0F, false, false, 0.8F);
        // Each task is constructed with its own plane, so every plane in the formation gets a
        // separate task instance rather than a shared one.
        CallbackAction fire = new CallbackAction(new EnemyTask01(plane));
        plane.addAction(a.a(start, slideIn, circle,
            a.b(a.a(100, a.a(
                new OrbitPath(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight,
                    180.0F, false, false, 3.0F, b.b),
                a.c(0.3F),
                new OrbitPath(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight,
                    0.0F, false, true, 3.0F, b.b),
                a.c(0.3F))),
                a.a(100, a.a(0.2F, fire)))));
      } else {
        g start = a.a(ScreenLayout.screenWidth + plane.getWidth(), ScreenLayout.halfHeight);
        f slideIn = a.b(-plane.getWidth(), 0.0F, 0.5F);
        CirclePath circle = new CirclePath(ScreenLayout.screenWidth,
            ScreenLayout.threeQuarterHeight,
            ScreenLayout.threeQuarterWidth, ScreenLayout.quarterHeight,
            180.0F, false, true, 0.8F);
        CallbackAction fire = new CallbackAction(new EnemyTask02(plane));
        // The right plane's back-and-forth uses two a.a point steps, threeQuarterWidth then
        // quarterWidth, where the left plane uses two OrbitPaths around halfWidth starting at 180
        // and 0.
        plane.addAction(a.a(start, slideIn, circle,
            a.b(a.a(100, a.a(
                a.a(ScreenLayout.threeQuarterWidth, ScreenLayout.threeQuarterHeight, 3.0F, b.b),
                a.c(0.3F),
                a.a(ScreenLayout.quarterWidth, ScreenLayout.threeQuarterHeight, 3.0F, b.b),
                a.c(0.3F))),
                a.a(100, a.a(0.2F, fire)))));
      }
    }
  }

  /**
   * Same two-plane mirror layout as sweepArcs, with four differences: planes start eighthHeight
   * below screenHeight, slideIn takes 0.2F instead of 0.5F, the circle's second radius is
   * eighthHeight instead of quarterHeight, and the circle's last boolean is swapped between the
   * two sides.
   */
  private static void sweepArcsLow(final int category, final int String) {
    int count = 2;
    for (int i = 0; i < count; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      if ((i & 1) == 0) {
        g start = a.a(-plane.getWidth(), ScreenLayout.screenHeight - ScreenLayout.eighthHeight);
        f slideIn = a.b(plane.getWidth(), 0.0F, 0.2F);
        CirclePath circle = new CirclePath(0.0F, ScreenLayout.threeQuarterHeight,
            ScreenLayout.threeQuarterWidth, ScreenLayout.eighthHeight,
            360.0F, false, true, 0.8F);
        CallbackAction fire = new CallbackAction(new EnemyTask03(plane));
        plane.addAction(a.a(start, slideIn, circle,
            a.b(a.a(100, a.a(
                new OrbitPath(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight,
                    180.0F, false, false, 3.0F, b.b),
                a.c(0.3F),
                new OrbitPath(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight,
                    0.0F, false, true, 3.0F, b.b),
                a.c(0.3F))),
                a.a(100, a.a(0.2F, fire)))));
      } else {
        g start = a.a(ScreenLayout.screenWidth + plane.getWidth(),
            ScreenLayout.screenHeight - ScreenLayout.eighthHeight);
        f slideIn = a.b(-plane.getWidth(), 0.0F, 0.2F);
        CirclePath circle = new CirclePath(ScreenLayout.screenWidth,
            ScreenLayout.threeQuarterHeight,
            ScreenLayout.threeQuarterWidth, ScreenLayout.eighthHeight,
            180.0F, false, false, 0.8F);
        CallbackAction fire = new CallbackAction(new EnemyTask04(plane));
        // The right plane's loop runs its OrbitPaths from 0 then from 180, the reverse of the left
        // plane's 180-then-0 order.
        plane.addAction(a.a(start, slideIn, circle,
            a.b(a.a(100, a.a(
                new OrbitPath(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight,
                    0.0F, false, false, 3.0F, b.b),
                a.c(0.3F),
                new OrbitPath(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight,
                    180.0F, false, true, 3.0F, b.b),
                a.c(0.3F))),
                a.a(100, a.a(0.2F, fire)))));
      }
    }
  }

  /**
   * Two planes enter one plane height above the top, at x 0 for the even index and at screenWidth
   * for the odd one. Each first crosses to the far side (threeQuarterWidth or quarterWidth) and
   * then settles 200 to the side of halfWidth. That 200 matches the first radius given to the
   * CirclePath centred on halfWidth. The left plane's circle starts at 180 and the right plane's
   * at 0.
   */
  private static void sweepArcsWide(final int category, final int String) {
    int count = 2;
    for (int i = 0; i < count; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      if ((i & 1) == 0) {
        g start = a.a(0.0F, ScreenLayout.screenHeight + plane.getHeight());
        g moveAside = a.a(ScreenLayout.threeQuarterWidth,
            ScreenLayout.threeQuarterHeight, 2.0F, b.b);
        g moveCenter = a.a(ScreenLayout.halfWidth - 200,
            ScreenLayout.threeQuarterHeight, 2.0F, b.b);
        CirclePath circle = new CirclePath(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight,
            200.0F, ScreenLayout.eighthHeight, 180.0F, false, true, 7.0F);
        // Callbacks are attached at 0.25F and 0.75F, half of the 7.0F circle apart. The even plane
        // passes 10 as the first addWaypoint argument, and the odd plane passes 5.
        circle.addWaypoint(10, 0.25F,
            new CallbackAction(new EnemyTask05(plane)));
        circle.addWaypoint(10, 0.75F,
            new CallbackAction(new EnemyTask06(plane)));
        // Each task callback sits directly after the move it belongs to and is followed by a 0.5F
        // a.c step. The circle closes the chain with count 100.
        plane.addAction(a.a(start, moveAside, new CallbackAction(new EnemyTask07(plane)),
            a.c(0.5F), moveCenter, new CallbackAction(new EnemyTask08(plane)),
            a.c(0.5F),
            a.a(100, a.a(circle))));
      } else {
        g start = a.a(ScreenLayout.screenWidth, ScreenLayout.screenHeight + plane.getHeight());
        g moveAside = a.a(ScreenLayout.quarterWidth,
            ScreenLayout.threeQuarterHeight, 2.0F, b.b);
        g moveCenter = a.a(ScreenLayout.halfWidth + 200,
            ScreenLayout.threeQuarterHeight, 2.0F, b.b);
        CirclePath circle = new CirclePath(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight,
            200.0F, ScreenLayout.eighthHeight, 0.0F, false, true, 7.0F);
        circle.addWaypoint(5, 0.25F,
            new CallbackAction(new EnemyTask09(plane)));
        circle.addWaypoint(5, 0.75F,
            new CallbackAction(new EnemyTask10(plane)));
        plane.addAction(a.a(start, moveAside, new CallbackAction(new EnemyTask11(plane)),
            a.c(0.5F), moveCenter, new CallbackAction(new EnemyTask12(plane)),
            a.c(0.5F),
            a.a(100, a.a(circle))));
      }
    }
  }

  /**
   * Uses category 4, keeps x on halfWidth, and goes from one plane height above screenHeight to
   * eighthHeight below it over 1.0F. The loop has count Integer.MAX_VALUE and places EnemyTask13
   * and EnemyTask14 between two a.b steps. Those steps have y offsets of -eighthHeight and
   * +eighthHeight, which cancel, so every pass ends at the y where it began.
   */
  public static void bossEntrance() {
    EnemyPlane plane = EnemyManager.instance.obtainPlane(4);
    float x = ScreenLayout.halfWidth;
    plane.addAction(a.a(
        a.a(x, ScreenLayout.screenHeight + plane.getHeight()),
        a.a(x, ScreenLayout.screenHeight
            - ScreenLayout.eighthHeight, 1.0F, b.b),
        a.a(Integer.MAX_VALUE,
            a.a(new CallbackAction(new EnemyTask13(plane)),
                a.c(0.3F),
                a.b(0.0F, -ScreenLayout.eighthHeight, 2.0F, b.b),
                new CallbackAction(new EnemyTask14(plane)),
                a.c(0.3F),
                a.b(0.0F, ScreenLayout.eighthHeight, 2.0F, b.b)
            ))
    ));
    // 30000/10 is integer division and gives 3000. bossTeaser uses 30000/30 = 1000 for the same
    // category 4.
    plane.setHealth(30000/10);
    plane.setFireMode(-2);
  }

  /**
   * A row occupies indexes level*3 to level*3+2, and its group is stored 1-based, so subtracting 1
   * maps 1..5 onto the 0..4 cases of spawnPattern. For example, level 8 reads 4 and 6, calls
   * spawnPattern(3, 6), and reaches pickPatternD with category 3. A level outside 0..levelCount-1
   * throws ArrayIndexOutOfBoundsException.
   */
  public static void spawnLevel(int level) {
    spawnPattern(levelTable[level * 3 + 0] - 1, levelTable[level * 3 + 1]);
  }

  /**
   * Each picker receives group as its first argument and forwards it to obtainPlane as the
   * category, so group 2, for instance, spawns category-2 planes. A group outside 0..4 matches no
   * case and spawns nothing.
   */
  public static void spawnPattern(int group, int param) {
    switch (group) {
    case 0:   pickPatternA(group, param); break;
    case 1:   pickPatternB(group, param); break;
    case 2:   pickPatternC(group, param); break;
    case 3:   pickPatternD(group, param); break;
    case 4:   pickPatternE(group, param); break;
    }
  }

  /**
   * Eight category-0 planes are rotated to 270 and all start one plane width left of x 0, at
   * height screenHeight - screenWidth + 50. The delay i * 0.5F staggers them from 0 to 3.5. Each
   * follows a 3.0F OrbitPath centred on (0, screenHeight). When dense is true, each plane also
   * gets an EnemyTask15 callback at 0.2F + 0.05F * i, which is 0.2 for the first plane and 0.55
   * for the eighth. rippleWave uses the same layout with its own category, a 2.0F orbit, and a
   * callback on every plane.
   */
  public static void emitRing(final boolean dense) {
    for (int i = 0; i < 8; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(0);
      plane.setRotation(270.0F);
      g start = a.a(-plane.getWidth(), ScreenLayout.screenHeight - ScreenLayout.screenWidth + 50);
      d delay = a.c(i * 0.5F);
      f slideIn = a.b(plane.getWidth(), 0.0F, 0.1F);
      OrbitPath orbit = new OrbitPath(0.0F, ScreenLayout.screenHeight,
          360.0F, true, false, 3.0F);
      if (dense) {
        orbit.addWaypoint(1, 0.2F + 0.05F * i,
            new CallbackAction(new EnemyTask15(plane)));
      }
      plane.addAction(a.a(start, delay, slideIn, orbit, a.b(0.0F, plane.getHeight(), 0.1F),
          a.b()));
    }
  }

  /**
   * A single category-4 plane goes from above the top down to threeQuarterHeight on halfWidth.
   * Unlike bossEntrance, its chain has no loop and no setFireMode call.
   */
  public static void bossTeaser() {
    EnemyPlane plane = EnemyManager.instance.obtainPlane(4);
    float x = ScreenLayout.halfWidth;
    plane.addAction(a.a(
        a.a(x, ScreenLayout.screenHeight + plane.getHeight()),
        a.a(x, ScreenLayout.threeQuarterHeight, 1.0F, b.b)
    ));
    plane.setHealth(30000/30);
  }

  /**
   * Three columns of four planes each, all turned by a.a(180.0F). The columns start at x 0,
   * quarterWidth and halfWidth, and each SweepPath is centred one quarter further right, at
   * quarterWidth, halfWidth and threeQuarterWidth. Within a column, the delay i * 0.1F gives 0,
   * 0.1, 0.2 and 0.3. The callback points move from 0.7F in the first column to 0.5F in the second
   * and 0.3F in the third.
   */
  private static void crossFireBurst(int category) {
    for (int i = 0; i < 4; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      g start = a.a(0.0F, ScreenLayout.screenHeight + plane.getHeight());
      l turn = a.a(180.0F);
      d delay = a.c(i * 0.1F);
      f dropIn = a.b(0.0F, -plane.getHeight(), 0.1F);
      SweepPath sweep = new SweepPath(ScreenLayout.quarterWidth,
          ScreenLayout.screenHeight, 300.0F, true, false, true, 2.0F);
      plane.addAction(a.a(start, turn, delay, dropIn, sweep, a.b(0.0F, plane.getHeight(), 0.1F),
          a.b()));
      sweep.addWaypoint(1, 0.7F,
          new CallbackAction(new EnemyTask16(plane)));
    }
    for (int i = 0; i < 4; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      g start = a.a(ScreenLayout.quarterWidth, ScreenLayout.screenHeight + plane.getHeight());
      l turn = a.a(180.0F);
      d delay = a.c(i * 0.1F);
      f dropIn = a.b(0.0F, -plane.getHeight(), 0.1F);
      SweepPath sweep = new SweepPath(ScreenLayout.halfWidth,
          ScreenLayout.screenHeight, 300.0F, true, false, true, 2.0F);
      plane.addAction(a.a(start, turn, delay, dropIn, sweep, a.b(0.0F, plane.getHeight(), 0.1F),
          a.b()));
      sweep.addWaypoint(1, 0.5F,
          new CallbackAction(new EnemyTask17(plane)));
    }
    for (int i = 0; i < 4; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      g start = a.a(ScreenLayout.halfWidth, ScreenLayout.screenHeight + plane.getHeight());
      l turn = a.a(180.0F);
      d delay = a.c(i * 0.1F);
      f dropIn = a.b(0.0F, -plane.getHeight(), 0.1F);
      SweepPath sweep = new SweepPath(ScreenLayout.threeQuarterWidth,
          ScreenLayout.screenHeight, 300.0F, true, false, true, 2.0F);
      plane.addAction(a.a(start, turn, delay, dropIn, sweep, a.b(0.0F, plane.getHeight(), 0.1F),
          a.b()));
      sweep.addWaypoint(1, 0.3F,
          new CallbackAction(new EnemyTask18(plane)));
    }
  }

  /**
   * z.a(0, 13) gives ev, and the cases are paired seven apart (0 and 7, 1 and 8, up to 6 and 13),
   * so each of the seven formations owns two of the fourteen values 0..13. Any value outside that
   * range matches no case and spawns nothing. Reached from spawnPattern, category is always 0
   * here.
   */
  private static void pickPatternA(int category, int string) {
    int ev = z.a(0, 13);
    switch (ev) {
    case 0: case 7:   spiralStream(category, string); break;
    case 1: case 8:   rippleWave(category, string); break;
    case 2: case 9:   sideSweepFans(category, string); break;
    case 3: case 10:  spiralBurst(category, string); break;
    case 4: case 11:  curvedFan(category, string); break;
    case 5: case 12:  diamondWave(category, string); break;
    case 6: case 13:  rotatingRingBurst(category, string); break;
    }
  }

  /**
   * Eight category-0 planes start at x 50 above the top, staggered from 0 to 2.8 by i * 0.4F. Each
   * follows a 3.0F OrbitPath about the corner (screenWidth, screenHeight), starting at 270. With
   * farCurve, every plane gets an EnemyTask19 callback at 0.2F + 0.05F * i. Without it, no
   * callback is added; planes 1, 3 and 5 instead get fire modes 0, 1 and 2, and the other five get
   * no setFireMode call.
   */
  public static void fanDescent(final boolean farCurve) {
    for (int i = 0; i < 8; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(0);
      g start = a.a(50.0F, ScreenLayout.screenHeight + plane.getHeight());
      d delay = a.c(i * 0.4F);
      f dropIn = a.b(0.0F, -plane.getHeight(), 0.1F);
      OrbitPath orbit = new OrbitPath(ScreenLayout.screenWidth,
          ScreenLayout.screenHeight, 270.0F, true, false, 3.0F);
      plane.addAction(a.a(start, delay, dropIn, orbit, a.b(plane.getWidth(), 0.0F, 0.1F),
          a.b()));
      if (farCurve) {
        orbit.addWaypoint(1, 0.2F + 0.05F * i,
            new CallbackAction(new EnemyTask19(plane)));
      } else if (i == 1) {
        plane.setFireMode(0);
      } else if (i == 3) {
        plane.setFireMode(1);
      } else if (i == 5) {
        plane.setFireMode(2);
      }
    }
  }

  /**
   * Same pairing as pickPatternA: fourteen values from z.a(0, 13), with each of seven formations
   * owning two values that differ by 7. Every one of these seven formations calls setFireMode(0)
   * on the last plane it creates, and only on that plane.
   */
  private static void pickPatternB(int category, int string) {
    int ev = z.a(0, 13);
    switch (ev) {
    case 0: case 7:   alternatingDoubleStream(category, string); break;
    case 1: case 8:   zigzagStream(category, string); break;
    case 2: case 9:   waveStream(category, string); break;
    case 3: case 10:  crossWave(category, string); break;
    case 4: case 11:  pentagramRing(category, string); break;
    case 5: case 12:  triangleRing(category, string); break;
    case 6: case 13:  sideBurstWave(category, string); break;
    }
  }

  /**
   * The plane stays on x quarterWidth while coming down to a y that z.a takes from
   * threeQuarterHeight up to threeQuarterHeight + (quarterWidth >> 1). The shift halves
   * quarterWidth and rounds down, so 135 becomes 67. Inside the loop, the two a.b steps carry
   * +halfWidth and then -halfWidth on x. With quarterWidth 120 and halfWidth 240, x therefore
   * alternates 120, 360, 120. EnemyTask20, 21 and 22 fire before, between and after those two
   * steps.
   */
  private static void sideLaserSweep(int category) {
    EnemyPlane plane = EnemyManager.instance.obtainPlane(category);

    float x = ScreenLayout.quarterWidth;

    plane.addAction(a.a(
        a.a(x, ScreenLayout.screenHeight + plane.getHeight()),
        a.a(x, z.a(ScreenLayout.threeQuarterHeight,
            ScreenLayout.threeQuarterHeight + (ScreenLayout.quarterWidth >> 1)),
            0.5F, b.b),
        a.a(Integer.MAX_VALUE, a.a(
            a.c(0.3F),
            new CallbackAction(new EnemyTask20(plane)),
            a.c(0.3F),
            a.b(ScreenLayout.halfWidth, 0.0F, 2.5F, b.b),
            new CallbackAction(new EnemyTask21(plane)),
            a.c(0.3F),
            a.b(-ScreenLayout.halfWidth, 0.0F, 2.5F, b.b),
            new CallbackAction(new EnemyTask22(plane))
        ))));
  }

  /**
   * z.a(0, 11) gives twelve values, and the six formations are paired six apart. crossFireBurst
   * takes only the category.
   */
  private static void pickPatternC(int category, int string) {
    int ev = z.a(0, 11);
    switch (ev) {
    case 0: case 6:   crossFireBurst(category); break;
    case 1: case 7:   homingSpray(category, string); break;
    case 2: case 8:   fanCircle(category, string); break;
    case 3: case 9:   ringSpin(category, string); break;
    case 4: case 10:  homingPairs(category, string); break;
    case 5: case 11:  tripleLaserSweep(category, string); break;
    }
  }

  /**
   * The plane enters above the top at threeQuarterWidth and picks its y the same way as
   * sideLaserSweep. Its slide step then carries -halfWidth on x. The endless loop alternates two
   * 2.0F CirclePaths with the same centre and radii, one starting at 0 and one at 180, with
   * opposite last flags. Each circle has a callback at 0.5F and is preceded by its own 0.3F a.c
   * step.
   */
  private static void crossLaserRings(int category) {
    EnemyPlane plane = EnemyManager.instance.obtainPlane(category);

    float x = ScreenLayout.threeQuarterWidth;

    g start = a.a(x, ScreenLayout.screenHeight + plane.getHeight());
    g moveIn = a.a(x, z.a(ScreenLayout.threeQuarterHeight,
        ScreenLayout.threeQuarterHeight + (ScreenLayout.quarterWidth >> 1)),
        0.5F, b.b);
    f slide = a.b(-ScreenLayout.halfWidth, 0.0F, 1.0F, b.b);
    d firstDelay = a.c(0.3F);
    CirclePath firstCircle = new CirclePath(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight,
        ScreenLayout.quarterWidth, ScreenLayout.eighthHeight,
        0.0F, false, true, 2.0F);
    firstCircle.addWaypoint(100, 0.5F,
        new CallbackAction(new EnemyTask23(plane)));
    d secondDelay = a.c(0.3F);
    CirclePath secondCircle = new CirclePath(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight,
        ScreenLayout.quarterWidth, ScreenLayout.eighthHeight,
        180.0F, false, false, 2.0F);
    secondCircle.addWaypoint(100, 0.5F,
        new CallbackAction(new EnemyTask24(plane)));

    plane.addAction(a.a(start, moveIn, slide,
        a.a(Integer.MAX_VALUE, a.a(firstDelay, firstCircle, secondDelay, secondCircle))));
  }

  /**
   * z.a(0, 7) gives eight values for four formations, paired four apart. In level play this picker
   * is reached with category 3.
   */
  private static void pickPatternD(int category, int string) {
    int ev = z.a(0, 7);
    switch (ev) {
    case 0: case 4:   mirroredLaserPair(category, string); break;
    case 1: case 5:   sweepArcs(category, string); break;
    case 2: case 6:   sweepArcsLow(category, string); break;
    case 3: case 7:   sweepArcsWide(category, string); break;
    }
  }

  /**
   * Uses the same chain shape as bossEntrance: entry to eighthHeight below the top on halfWidth,
   * then an endless loop of a callback and two a.b steps whose y offsets cancel. This version uses
   * the passed category and EnemyTask25 and 26, and makes no setHealth or setFireMode call.
   */
  private static void sideSpreadShots(int category) {
    EnemyPlane plane = EnemyManager.instance.obtainPlane(category);

    float x = ScreenLayout.halfWidth;

    plane.addAction(a.a(
        a.a(x, ScreenLayout.screenHeight + plane.getHeight()),
        a.a(x, ScreenLayout.screenHeight - ScreenLayout.eighthHeight,
            1.0F, b.b),
        a.a(Integer.MAX_VALUE, a.a(
            new CallbackAction(new EnemyTask25(plane)),
            a.c(0.3F),
            a.b(0.0F, -ScreenLayout.eighthHeight, 2.0F, b.b),
            new CallbackAction(new EnemyTask26(plane)),
            a.c(0.3F),
            a.b(0.0F, ScreenLayout.eighthHeight, 2.0F, b.b)
        ))));
  }

  /**
   * z.a(0, 11) gives twelve values, and six formations are paired six apart. Each of the six
   * spawns exactly one plane and takes only the category.
   */
  private static void pickPatternE(int category, int string) {
    int ev = z.a(0, 11);
    switch (ev) {
    case 0: case 6:   sideLaserSweep(category); break;
    case 1: case 7:   crossLaserRings(category); break;
    case 2: case 8:   sideSpreadShots(category); break;
    case 3: case 9:   rotatingSpiral(category); break;
    case 4: case 10:  spinningLaserRing(category); break;
    case 5: case 11:  aimedDoubleLaser(category); break;
    }
  }

  /**
   * The plane arrives at (halfWidth, threeQuarterHeight - eighthHeight), which is eighthHeight
   * below the CirclePath centre, the same length as the circle's second radius. The 8.0F circle is
   * passed with count 100 and carries three callbacks, at 0.2F, 0.5F and 0.9F.
   */
  private static void rotatingSpiral(int category) {
    EnemyPlane plane = EnemyManager.instance.obtainPlane(category);

    float x = ScreenLayout.halfWidth;

    g start = a.a(x, ScreenLayout.screenHeight + plane.getHeight());
    g moveIn = a.a(x, ScreenLayout.threeQuarterHeight - ScreenLayout.eighthHeight, 1.0F);
    CirclePath circle = new CirclePath(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight,
        200.0F, ScreenLayout.eighthHeight, 270.0F, false, false, 8.0F);

    plane.addAction(a.a(start, moveIn, a.a(100, circle)));

    circle.addWaypoint(100, 0.2F, new CallbackAction(new EnemyTask27(plane)));
    circle.addWaypoint(100, 0.5F, new CallbackAction(new EnemyTask28(plane)));
    circle.addWaypoint(100, 0.9F, new CallbackAction(new EnemyTask29(plane)));
  }

  /**
   * The plane enters one width left of x 0 at halfHeight and follows a 1.5F circle centred on (0,
   * threeQuarterHeight), starting at 360. It then loops with count Integer.MAX_VALUE through
   * EnemyTask30, an a.b step of -halfWidth, EnemyTask31 and an a.b step of +halfWidth. The two
   * offsets cancel, so each pass ends at the x where it started.
   */
  private static void spinningLaserRing(int category) {
    EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
    plane.addAction(a.a(
        a.a(-plane.getWidth(), ScreenLayout.halfHeight),
        a.b(plane.getWidth(), 0.0F, 0.3F),
        new CirclePath(0.0F, ScreenLayout.threeQuarterHeight,
            ScreenLayout.threeQuarterWidth, ScreenLayout.quarterHeight,
            360.0F, false, false, 1.5F, b.b),
        a.a(Integer.MAX_VALUE, a.a(
            new CallbackAction(new EnemyTask30(plane)),
            a.c(0.3F),
            a.b(-ScreenLayout.halfWidth, 0.0F, 2.0F, b.b),
            new CallbackAction(new EnemyTask31(plane)),
            a.c(0.3F),
            a.b(ScreenLayout.halfWidth, 0.0F, 2.0F, b.b)
        ))));
  }

  /**
   * Eight planes start at x 50 above the top, staggered from 0 to 2.8 by i * 0.4F, and follow a
   * 2.0F OrbitPath about the top-right corner, starting at 270. Every plane gets an EnemyTask32
   * callback, placed later for later planes: 0.2 for plane 0 up to 0.55 for plane 7. The geometry
   * matches fanDescent with farCurve set, but uses the passed category and a shorter path.
   */
  private static void spiralStream(final int category, final int String) {
    for (int i = 0; i < 8; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      g start = a.a(50.0F, ScreenLayout.screenHeight + plane.getHeight());
      d delay = a.c(i * 0.4F);
      f dropIn = a.b(0.0F, -plane.getHeight(), 0.1F);
      OrbitPath orbit = new OrbitPath(ScreenLayout.screenWidth,
          ScreenLayout.screenHeight, 270.0F, true, false, 2.0F);
      orbit.addWaypoint(1, 0.2F + 0.05F * i,
          new CallbackAction(new EnemyTask32(plane)));
      plane.addAction(a.a(start, delay, dropIn, orbit, a.b(plane.getWidth(), 0.0F, 0.1F),
          a.b()));
    }
  }

  /**
   * The plane enters from beyond the right edge at halfHeight. Its entry circle is centred on the
   * right edge with first radius threeQuarterWidth + 30, and its loop circle is centred on
   * halfWidth with first radius quarterWidth + 30. The loop runs with count 100 and has callbacks
   * at 0.2F, 0.5F and 0.9F, the same points as rotatingSpiral.
   */
  private static void aimedDoubleLaser(int category) {
    EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
    g start = a.a(ScreenLayout.screenWidth + plane.getWidth(), ScreenLayout.halfHeight);
    f slideIn = a.b(-plane.getWidth(), 0.0F, 0.3F);
    CirclePath entry = new CirclePath(ScreenLayout.screenWidth, ScreenLayout.threeQuarterHeight,
        ScreenLayout.threeQuarterWidth + 30, ScreenLayout.quarterHeight,
        180.0F, false, true, 1.0F);
    CirclePath loop = new CirclePath(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight,
        ScreenLayout.quarterWidth + 30, ScreenLayout.eighthHeight, 180.0F, false, true, 6.0F);
    plane.addAction(a.a(start, slideIn, entry, a.a(100, loop)));

    loop.addWaypoint(100, 0.2F, new CallbackAction(new EnemyTask33(plane)));
    loop.addWaypoint(100, 0.5F, new CallbackAction(new EnemyTask34(plane)));
    loop.addWaypoint(100, 0.9F, new CallbackAction(new EnemyTask35(plane)));
  }

  /**
   * Same start point, 0.5F stagger and OrbitPath centre as emitRing, but with the passed category
   * and a 2.0F orbit. Every plane always gets its callback at 0.2F + 0.05F * i.
   */
  private static void rippleWave(final int category, final int string) {
    for (int i = 0; i < 8; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.setRotation(270.0F);
      g start = a.a(-plane.getWidth(), ScreenLayout.screenHeight - ScreenLayout.screenWidth + 50);
      d delay = a.c(i * 0.5F);
      f slideIn = a.b(plane.getWidth(), 0.0F, 0.1F);
      OrbitPath orbit = new OrbitPath(0.0F, ScreenLayout.screenHeight,
          360.0F, true, false, 2.0F);
      orbit.addWaypoint(1, 0.2F + 0.05F * i,
          new CallbackAction(new EnemyTask36(plane)));
      plane.addAction(a.a(start, delay, slideIn, orbit, a.b(0.0F, plane.getHeight(), 0.1F),
          a.b()));
    }
  }

  /**
   * Two columns of four planes each: the left column sits at quarterWidth + 30 and the right at
   * threeQuarterWidth - 30. Each plane passes three stacked 1.5F OrbitPaths centred radius above
   * threeQuarterHeight, halfHeight and quarterHeight, where radius equals eighthHeight. The last
   * boolean runs false, true, false on the left and true, false, true on the right, mirroring the
   * columns. Only the upper orbit has a callback, at 0.5F. Left planes end at x screenWidth and
   * right planes at x 0, both one plane height below y 0.
   */
  private static void sideSweepFans(final int category, final int string) {
    final int radius = ScreenLayout.eighthHeight >> 0;
    for (int i = 0; i < 4; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      float x = ScreenLayout.quarterWidth + 30;
      g start = a.a(x, ScreenLayout.screenHeight + plane.getHeight());
      d delay = a.c(i * 0.5F);
      f dropIn = a.b(0.0F, -plane.getHeight(), 0.1F);
      OrbitPath upper = new OrbitPath(x, ScreenLayout.threeQuarterHeight + radius,
          270.0F, false, false, 1.5F);
      OrbitPath middle = new OrbitPath(x, ScreenLayout.halfHeight + radius,
          270.0F, false, true, 1.5F);
      OrbitPath lower = new OrbitPath(x, ScreenLayout.quarterHeight + radius,
          270.0F, false, false, 1.5F);
      upper.addWaypoint(1, 0.5F, new CallbackAction(new EnemyTask37(plane)));
      plane.addAction(a.a(start, delay, dropIn, upper, middle, lower,
          a.a(ScreenLayout.screenWidth, -plane.getHeight(), 1.0F),
          a.b()));
    }
    for (int i = 0; i < 4; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      float x = ScreenLayout.threeQuarterWidth - 30;
      g start = a.a(x, ScreenLayout.screenHeight + plane.getHeight());
      d delay = a.c(i * 0.5F);
      f dropIn = a.b(0.0F, -plane.getHeight(), 0.1F);
      OrbitPath upper = new OrbitPath(x, ScreenLayout.threeQuarterHeight + radius,
          270.0F, false, true, 1.5F);
      OrbitPath middle = new OrbitPath(x, ScreenLayout.halfHeight + radius,
          270.0F, false, false, 1.5F);
      OrbitPath lower = new OrbitPath(x, ScreenLayout.quarterHeight + radius,
          270.0F, false, true, 1.5F);
      upper.addWaypoint(1, 0.5F, new CallbackAction(new EnemyTask38(plane)));
      plane.addAction(a.a(start, delay, dropIn, upper, middle, lower,
          a.a(0.0F, -plane.getHeight(), 1.0F),
          a.b()));
    }
  }

  /**
   * Two groups of four planes. The right group is rotated 90 and starts beyond screenWidth; the
   * left group is rotated 270 and starts left of 0. Both start at height threeQuarterHeight +
   * threeQuarterWidth. The arc OrbitPaths start at 170 and 10, which mirror each other across 90
   * (180 - 170 = 10). The turn paths start at 180 and 0.
   */
  private static void spiralBurst(final int category, final int string) {
    for (int i = 0; i < 4; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.setRotation(90.0F);
      g start = a.a(ScreenLayout.screenWidth + plane.getWidth(),
          ScreenLayout.threeQuarterHeight + ScreenLayout.threeQuarterWidth);
      d delay = a.c(i * 0.5F);
      f slideIn = a.b(-plane.getWidth(), 0.0F, 0.1F);
      OrbitPath arc = new OrbitPath(ScreenLayout.screenWidth, ScreenLayout.threeQuarterHeight,
          170.0F, true, false, 1.0F, b.b);
      OrbitPath turn = new OrbitPath(ScreenLayout.screenWidth, ScreenLayout.threeQuarterHeight,
          180.0F, true, false, 0.5F);
      CirclePath circle = new CirclePath(ScreenLayout.screenWidth, ScreenLayout.threeQuarterHeight,
          ScreenLayout.threeQuarterWidth, ScreenLayout.quarterHeight,
          270.0F, true, false, 1.0F);
      circle.setInterpolation(b.b);
      // Even planes fire on the arc, odd ones on the circle.
      if ((i & 1) == 0) {
        arc.addWaypoint(1, 0.8F, new CallbackAction(new EnemyTask39(plane)));
      } else {
        circle.addWaypoint(1, 0.9F, new CallbackAction(new EnemyTask40(plane)));
      }
      plane.addAction(a.a(start, delay, slideIn, arc, turn, circle,
          a.b(plane.getWidth(), 0.0F, 0.1F), a.b()));
    }
    for (int i = 0; i < 4; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.setRotation(270.0F);
      g start = a.a(-plane.getWidth(),
          ScreenLayout.threeQuarterHeight + ScreenLayout.threeQuarterWidth);
      d delay = a.c(i * 0.5F);
      f slideIn = a.b(plane.getWidth(), 0.0F, 0.1F);
      OrbitPath arc = new OrbitPath(0.0F, ScreenLayout.threeQuarterHeight,
          10.0F, true, true, 1.0F, b.b);
      OrbitPath turn = new OrbitPath(0.0F, ScreenLayout.threeQuarterHeight,
          0.0F, true, true, 0.5F);
      CirclePath circle = new CirclePath(0.0F, ScreenLayout.threeQuarterHeight,
          ScreenLayout.threeQuarterWidth, ScreenLayout.quarterHeight,
          270.0F, true, true, 1.0F);
      circle.setInterpolation(b.b);
      if ((i & 1) == 0) {
        // The left group's arc callback sits at 1.0F, where the right group's sits at 0.8F. The
        // circle callbacks are 0.9F on both sides.
        arc.addWaypoint(1, 1.0F, new CallbackAction(new EnemyTask41(plane)));
      } else {
        circle.addWaypoint(1, 0.9F, new CallbackAction(new EnemyTask42(plane)));
      }
      plane.addAction(a.a(start, delay, slideIn, arc, turn, circle,
          a.b(-plane.getWidth(), 0.0F, 0.1F), a.b()));
    }
  }

  /**
   * All eight planes share one start point and one OrbitPath shape centred on (halfWidth,
   * screenHeight); only the delay i * 0.3F (0 to 2.1) separates them. Callbacks move from 0.2F for
   * plane 0 to 0.9F for plane 7 in steps of 0.1. The chain has no separate exit step: a.b()
   * follows the orbit directly.
   */
  private static void curvedFan(int category, int string) {
    for (int i = 0; i < 8; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.setRotation(270.0F);
      g start = a.a(ScreenLayout.halfWidth + ScreenLayout.halfHeight * 0.7F,
          ScreenLayout.screenHeight - ScreenLayout.halfHeight * 0.7F);
      d delay = a.c(i * 0.3F);
      OrbitPath orbit = new OrbitPath(ScreenLayout.halfWidth, ScreenLayout.screenHeight,
          225.0F, true, true, 2.5F);
      orbit.setInterpolation(b.b);
      orbit.addWaypoint(1, 0.2F + i * 0.1F,
          new CallbackAction(new EnemyTask43(plane)));
      plane.addAction(a.a(start, delay, orbit, a.b()));
    }
  }

  /**
   * Eight planes rotated to 0 start below y 0 at x screenWidth. They visit four OrbitPaths centred
   * in turn at (threeQuarterWidth, threeQuarterHeight), (quarterWidth, halfHeight), (quarterWidth,
   * threeQuarterHeight) and (threeQuarterWidth, halfHeight). Between the orbits, a.b steps with y
   * offsets -quarterHeight, +quarterHeight and -quarterHeight follow the centres' alternating
   * heights. Even planes fire from the first orbit and odd planes from the third, both at 0.1F.
   * The exit point is above the top at x screenWidth.
   */
  private static void diamondWave(int category, int string) {
    for (int i = 0; i < 8; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.setRotation(0.0F);
      g start = a.a(ScreenLayout.screenWidth, -plane.getHeight());
      d delay = a.c(i * 0.3F);
      g moveIn = a.a(ScreenLayout.screenWidth, ScreenLayout.threeQuarterHeight, 0.75F, b.b);
      OrbitPath first = new OrbitPath(ScreenLayout.threeQuarterWidth,
          ScreenLayout.threeQuarterHeight, 180.0F, true, false, 0.75F);
      f down = a.b(0.0F, -ScreenLayout.quarterHeight, 0.5F);
      OrbitPath second = new OrbitPath(ScreenLayout.quarterWidth,
          ScreenLayout.halfHeight, 180.0F, true, true, 0.75F);
      f up = a.b(0.0F, ScreenLayout.quarterHeight, 0.5F);
      OrbitPath third = new OrbitPath(ScreenLayout.quarterWidth,
          ScreenLayout.threeQuarterHeight, 0.0F, true, true, 0.75F);
      f downAgain = a.b(0.0F, -ScreenLayout.quarterHeight, 0.5F);
      OrbitPath fourth = new OrbitPath(ScreenLayout.threeQuarterWidth,
          ScreenLayout.halfHeight, 360.0F, true, false, 0.75F);
      g exit = a.a(ScreenLayout.screenWidth, ScreenLayout.screenHeight + plane.getHeight(),
          0.75F, b.b);
      if ((i & 1) == 0) {
        first.addWaypoint(1, 0.1F, new CallbackAction(new EnemyTask44(plane)));
      } else {
        third.addWaypoint(1, 0.1F, new CallbackAction(new EnemyTask45(plane)));
      }
      plane.addAction(a.a(start, delay, moveIn, first, down, second, up, third, downAgain, fourth,
          exit, a.b()));
    }
  }

  /**
   * These arrays are null until their one formation first runs: rotatingRingBurst fills spinArcs,
   * pentagramRing fills ringAngles and triangleRing fills fanAngles. After that, every later call
   * reuses the same entries.
   */
  private static ag[] spinArcs;
  private static ag[] ringAngles;
  private static ag[] fanAngles;

  /**
   * Eight planes enter from the left at halfHeight and run two 0.8F circles. Each then takes a
   * spread step fed by the g and h fields of its spinArcs entry, fires EnemyTask47, and follows an
   * OrbitPath around (halfWidth, threeQuarterHeight) with count 200. spinArcs has
   * baseAngles.length = 8 entries, one for each plane index 0..7. Each entry is built from (150,
   * 0) and its angle.
   */
  private static void rotatingRingBurst(final int category, final int string) {
    if (spinArcs == null) {
      spinArcs = new ag[baseAngles.length];
      int length = baseAngles.length;
      for (int i = 0; i < length; i++) {
        spinArcs[i] = new ag(150.0F, 0.0F);
        spinArcs[i].a(baseAngles[i]);
      }
    }

    for (int i = 0; i < 8; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.setRotation(270.0F);
      g start = a.a(-plane.getWidth(), ScreenLayout.halfHeight);
      d delay = a.c(i * 0.3F);
      f slideIn = a.b(plane.getWidth(), 0.0F, 0.1F);
      CirclePath firstCircle = new CirclePath(0.0F, ScreenLayout.threeQuarterHeight,
          ScreenLayout.screenWidth, ScreenLayout.quarterHeight, 0.0F, true, false, 0.8F);
      CirclePath secondCircle = new CirclePath(ScreenLayout.threeQuarterWidth,
          ScreenLayout.threeQuarterHeight, ScreenLayout.quarterWidth, ScreenLayout.quarterHeight,
          180.0F, true, false, 0.8F);
      // Later planes wait less, so all reach their ring slot together.
      d wait = a.c((7 - i) * 0.3F);
      // delay i * 0.3F plus wait (7 - i) * 0.3F sums to 2.1 for every plane: plane 0 gets 0 + 2.1,
      // and plane 5 gets 1.5 + 0.6. The firstCircle callbacks step from 0.5 to 0.85.
      f spread = a.b(spinArcs[i].g, spinArcs[i].h, 0.2F, b.b);
      firstCircle.addWaypoint(1, 0.5F + 0.05F * i,
          new CallbackAction(new EnemyTask46(plane)));
      plane.addAction(a.a(start, delay, slideIn, firstCircle, secondCircle, wait, spread,
          new CallbackAction(new EnemyTask47(plane)),
          a.a(200, new OrbitPath(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight,
              baseAngles[i] + 1, false, true, 6.0F))));
    }
  }

  /**
   * Two groups of five planes, each turned to 270. The left group starts at (-width, screenHeight)
   * and the right group at (screenWidth + width, screenHeight). Both circles use first radius
   * screenWidth, second radius quarterHeight and start 270; they differ only in centre x (0
   * against screenWidth) and in the last flag. Delays run from 0 to 0.8. Even planes 0, 2 and 4
   * get callbacks at 0.2F, and odd planes 1 and 3 at 0.5F.
   */
  private static void alternatingDoubleStream(int category, int string) {
    for (int i = 0; i < 5; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      g start = a.a(-plane.getWidth(), ScreenLayout.screenHeight);
      l turn = a.a(270.0F);
      d delay = a.c(i * 0.2F);
      f slideIn = a.b(plane.getWidth(), 0.0F, 0.1F);
      CirclePath circle = new CirclePath(0.0F, ScreenLayout.threeQuarterHeight,
          ScreenLayout.screenWidth, ScreenLayout.quarterHeight,
          270.0F, true, true, 2.5F);
      plane.addAction(a.a(start, turn, delay, slideIn, circle, a.b(-plane.getWidth(), 0.0F, 0.1F),
          a.b()));
      if ((i & 1) == 0) {
        circle.addWaypoint(1, 0.2F, new CallbackAction(new EnemyTask48(plane)));
      } else {
        circle.addWaypoint(1, 0.5F, new CallbackAction(new EnemyTask49(plane)));
      }
    }
    for (int i = 0; i < 5; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      g start = a.a(ScreenLayout.screenWidth + plane.getWidth(), ScreenLayout.screenHeight);
      l turn = a.a(270.0F);
      d delay = a.c(i * 0.2F);
      f slideIn = a.b(-plane.getWidth(), 0.0F, 0.1F);
      CirclePath circle = new CirclePath(ScreenLayout.screenWidth, ScreenLayout.threeQuarterHeight,
          ScreenLayout.screenWidth, ScreenLayout.quarterHeight, 270.0F, true, false, 2.5F);
      plane.addAction(a.a(start, turn, delay, slideIn, circle, a.b(plane.getWidth(), 0.0F, 0.1F),
          a.b()));
      if ((i & 1) == 0) {
        circle.addWaypoint(1, 0.2F, new CallbackAction(new EnemyTask50(plane)));
      } else {
        circle.addWaypoint(1, 0.5F, new CallbackAction(new EnemyTask51(plane)));
      }
      if (i == 4) {
        plane.setFireMode(0);
      }
    }
  }

  /**
   * Two groups of five planes, turned 180, come in from above the top at x = plane width and x =
   * screenWidth - plane width. Both circles are centred on (halfWidth, screenHeight) with first
   * radius halfWidth - width. With screenWidth 480 and width 40, that radius is 200, and the start
   * x values 40 and 440 lie 200 either side of centre 240. Callbacks run from 0.1 to 0.5 in steps
   * of 0.1.
   */
  private static void zigzagStream(int category, int string) {
    for (int i = 0; i < 5; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      g start = a.a(plane.getWidth(), ScreenLayout.screenHeight + plane.getHeight());
      l turn = a.a(180.0F);
      d delay = a.c(i * 0.2F);
      f dropIn = a.b(0.0F, -plane.getHeight(), 0.4F);
      CirclePath circle = new CirclePath(ScreenLayout.halfWidth, ScreenLayout.screenHeight,
          ScreenLayout.halfWidth - plane.getWidth(), ScreenLayout.halfHeight,
          360.0F, true, false, 2.0F);
      plane.addAction(a.a(start, turn, delay, dropIn, circle,
          a.a(ScreenLayout.screenWidth, ScreenLayout.screenHeight + plane.getHeight(), 0.4F),
          a.b()));
      circle.addWaypoint(1, 0.1F + 0.1F * i,
          new CallbackAction(new EnemyTask52(plane)));
    }
    for (int i = 0; i < 5; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      g start = a.a(ScreenLayout.screenWidth - plane.getWidth(),
          ScreenLayout.screenHeight + plane.getHeight());
      l turn = a.a(180.0F);
      d delay = a.c(i * 0.2F);
      f dropIn = a.b(0.0F, -plane.getHeight(), 0.4F);
      CirclePath circle = new CirclePath(ScreenLayout.halfWidth, ScreenLayout.screenHeight,
          ScreenLayout.halfWidth - plane.getWidth(), ScreenLayout.halfHeight,
          180.0F, true, true, 2.0F);
      // The right group ends with an a.b step of y offset quarterHeight + height, where the left
      // group ends with an a.a point above the top at x screenWidth.
      plane.addAction(a.a(start, turn, delay, dropIn, circle,
          a.b(0.0F, ScreenLayout.quarterHeight + plane.getHeight(), 0.4F),
          a.b()));
      circle.addWaypoint(1, 0.1F + i * 0.1F,
          new CallbackAction(new EnemyTask53(plane)));
      if (i == 4) {
        plane.setFireMode(0);
      }
    }
  }

  /**
   * Two groups of five planes, rotated 270 and 90, enter at halfHeight from opposite sides and go
   * to (halfWidth, halfHeight). Each then follows a 2.5F OrbitPath around (halfWidth,
   * threeQuarterHeight) starting at 270, with last flag false on the left and true on the right.
   * Only even planes 0, 2 and 4 get a callback, at 0.4F, so three of each five fire. The final a.b
   * x offsets are halfWidth + width and its negation.
   */
  private static void waveStream(final int category, final int String) {
    for (int i = 0; i < 5; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.setRotation(270.0F);
      g start = a.a(-plane.getWidth(), ScreenLayout.halfHeight);
      d delay = a.c(i * 0.2F);
      f slideIn = a.b(plane.getWidth(), 0.0F, 0.1F);
      g moveIn = a.a(ScreenLayout.halfWidth, ScreenLayout.halfHeight, 0.3F);
      OrbitPath orbit = new OrbitPath(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight,
          270.0F, true, false, 2.5F);
      plane.addAction(a.a(start, delay, slideIn, moveIn, orbit,
          a.b(ScreenLayout.halfWidth + plane.getWidth(), 0.0F, 0.3F),
          a.b()));
      if ((i & 1) == 0) {
        orbit.addWaypoint(1, 0.4F, new CallbackAction(new EnemyTask54(plane)));
      }
    }
    for (int i = 0; i < 5; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.setRotation(90.0F);
      g start = a.a(ScreenLayout.screenWidth + plane.getWidth(), ScreenLayout.halfHeight);
      d delay = a.c(i * 0.2F);
      f slideIn = a.b(-plane.getWidth(), 0.0F, 0.1F);
      g moveIn = a.a(ScreenLayout.halfWidth, ScreenLayout.halfHeight, 0.3F);
      OrbitPath orbit = new OrbitPath(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight,
          270.0F, true, true, 2.5F);
      plane.addAction(a.a(start, delay, slideIn, moveIn, orbit,
          a.b(-(ScreenLayout.halfWidth + plane.getWidth()), 0.0F, 0.3F),
          a.b()));
      if ((i & 1) == 0) {
        orbit.addWaypoint(1, 0.4F, new CallbackAction(new EnemyTask55(plane)));
      }
      if (i == 4) {
        plane.setFireMode(0);
      }
    }
  }

  /**
   * Built like waveStream, but the orbit takes 2.0F and is followed by a second 0.5F OrbitPath on
   * the same centre, starting at 360 on the left and 180 on the right. Both sides end with the
   * same a.b y offset, halfHeight + height. Even planes get callbacks at 0.25F and odd planes at
   * 0.6F, and each side and parity uses its own listener class.
   */
  private static void crossWave(int category, int string) {
    for (int i = 0; i < 5; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.setRotation(270.0F);
      g start = a.a(-plane.getWidth(), ScreenLayout.halfHeight);
      d delay = a.c(i * 0.2F);
      f slideIn = a.b(plane.getWidth(), 0.0F, 0.1F);
      g moveIn = a.a(ScreenLayout.halfWidth, ScreenLayout.halfHeight, 0.3F);
      OrbitPath orbit = new OrbitPath(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight,
          270.0F, true, false, 2.0F);
      plane.addAction(a.a(start, delay, slideIn, moveIn, orbit,
          new OrbitPath(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight,
              360.0F, true, false, 0.5F),
          a.b(0.0F, ScreenLayout.halfHeight + plane.getHeight(), 0.3F), a.b()));
      if ((i & 1) == 0) {
        orbit.addWaypoint(1, 0.25F, new CallbackAction(new EnemyTask56(plane)));
      } else {
        orbit.addWaypoint(1, 0.6F, new CallbackAction(new ResetListener(plane)));
      }
    }
    for (int i = 0; i < 5; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.setRotation(90.0F);
      g start = a.a(ScreenLayout.screenWidth + plane.getWidth(), ScreenLayout.halfHeight);
      d delay = a.c(i * 0.2F);
      f slideIn = a.b(-plane.getWidth(), 0.0F, 0.1F);
      g moveIn = a.a(ScreenLayout.halfWidth, ScreenLayout.halfHeight, 0.3F);
      OrbitPath orbit = new OrbitPath(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight,
          270.0F, true, true, 2.0F);
      plane.addAction(a.a(start, delay, slideIn, moveIn, orbit,
          new OrbitPath(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight,
              180.0F, true, true, 0.5F),
          a.b(0.0F, ScreenLayout.halfHeight + plane.getHeight(), 0.3F), a.b()));
      if ((i & 1) == 0) {
        orbit.addWaypoint(1, 0.25F, new CallbackAction(new ResetListener2(plane)));
      } else {
        orbit.addWaypoint(1, 0.6F, new CallbackAction(new ResetListener3(plane)));
      }
      if (i == 4) {
        plane.setFireMode(0);
      }
    }
  }

  private static void pentagramRing(int category, int string) {
    // Five slots 72 degrees apart around the formation centre.
    if (ringAngles == null) {
      int[] angles = {90, 162, 234, 306, 18};
      ringAngles = new ag[angles.length];
      int length = angles.length;
      for (int i = 0; i < length; i++) {
        ringAngles[i] = new ag(80.0F, 0.0F);
        ringAngles[i].a(angles[i]);
      }
    }

    // Five planes from each side pass through (halfWidth, threeQuarterHeight) and a 90 OrbitPath
    // about the screen centre. The left group then goes to threeQuarterWidth and the right group
    // to quarterWidth, and each plane takes its spread step. The left group reads ringAngles in
    // order 0..4 and the right group in reverse 4..0, so left plane 0 gets the entry built from 90
    // and right plane 0 the one from 18. Each entry starts from (80, 0). Delays run from 0 to 0.2.
    // A 5.0F a.c step separates the callback from the exit below the bottom.
    for (int i = 0; i < 5; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.setRotation(270.0F);
      plane.addAction(a.a(a.a(-plane.getWidth(), ScreenLayout.threeQuarterHeight),
          a.c(i * 0.05F),
          a.a(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight, 0.5F),
          new OrbitPath(ScreenLayout.halfWidth, ScreenLayout.halfHeight,
              90.0F, true, true, 2.0F),
          a.a(ScreenLayout.threeQuarterWidth, ScreenLayout.threeQuarterHeight, 0.1F),
          a.a(180.0F),
          a.b(ringAngles[i].g, ringAngles[i].h, 0.2F),
          new CallbackAction(new ResetListener4(plane)),
          a.c(5.0F),
          a.a(ScreenLayout.quarterWidth, -plane.getHeight(), 1.0F)));
    }

    for (int i = 0; i < 5; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.setRotation(90.0F);
      plane.addAction(a.a(a.a(ScreenLayout.screenWidth
          + plane.getWidth(), ScreenLayout.threeQuarterHeight),
          a.c(i * 0.05F),
          a.a(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight, 0.5F),
          new OrbitPath(ScreenLayout.halfWidth, ScreenLayout.halfHeight,
              90.0F, true, false, 2.0F),
          a.a(ScreenLayout.quarterWidth, ScreenLayout.threeQuarterHeight, 0.1F),
          a.a(180.0F),
          a.b(ringAngles[4 - i].g, ringAngles[4 - i].h, 0.2F),
          new CallbackAction(new ResetListener5(plane)),
          a.c(5.0F),
          a.a(ScreenLayout.threeQuarterWidth, -plane.getHeight(), 1.0F)));
      if (i == 4) {
        plane.setFireMode(0);
      }
    }
  }

  /**
   * Three groups of three planes start above the top-right corner, the top-left corner and the top
   * centre. The first group reads fanAngles[i], and the other two read fanAngles[2 - i]. Plane 0
   * of the first group therefore gets the entry built from 270, while plane 0 of the second and
   * third groups gets the one from 30. Each entry starts from (60, 0). The third group has no
   * OrbitPath and no a.a(180.0F) step, and its two a.a steps share one target point.
   */
  private static void triangleRing(final int category, final int string) {
    // Three slots 120 degrees apart around the formation centre.
    if (fanAngles == null) {
      int[] angles = {270, 150, 30};
      fanAngles = new ag[angles.length];
      int length = angles.length;
      for (int i = 0; i < length; i++) {
        fanAngles[i] = new ag(60.0F, 0.0F);
        fanAngles[i].a(angles[i]);
      }
    }

    for (int i = 0; i < 3; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.addAction(a.a(a.a(ScreenLayout.screenWidth,
          ScreenLayout.screenHeight + plane.getHeight()),
          a.c(i * 0.1F),
          a.a(ScreenLayout.quarterWidth, ScreenLayout.halfHeight, 0.75F),
          new OrbitPath(ScreenLayout.quarterWidth,
              ScreenLayout.threeQuarterHeight - ScreenLayout.eighthHeight,
              90.0F, true, true, 0.5F),
          a.a(180.0F),
          a.b(fanAngles[i].g, fanAngles[i].h, 0.2F),
          new CallbackAction(new ResetListener6(plane)),
          a.c(5.0F),
          a.a(ScreenLayout.screenWidth, -plane.getHeight(), 1.0F)));
    }
    // The second group exits toward x screenWidth like the first group, while the third group
    // exits at halfWidth.
    for (int i = 0; i < 3; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.addAction(a.a(a.a(0.0F, ScreenLayout.screenHeight + plane.getHeight()),
          a.c(i * 0.1F),
          a.a(ScreenLayout.threeQuarterWidth, ScreenLayout.halfHeight, 0.75F),
          new OrbitPath(ScreenLayout.threeQuarterWidth,
              ScreenLayout.threeQuarterHeight - ScreenLayout.eighthHeight,
              90.0F, true, false, 0.5F),
          a.a(180.0F),
          a.b(fanAngles[2 - i].g, fanAngles[2 - i].h, 0.2F),
          new CallbackAction(new ResetListener7(plane)),
          a.c(5.0F),
          a.a(ScreenLayout.screenWidth, -plane.getHeight(), 1.0F)));
    }
    for (int i = 0; i < 3; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.addAction(a.a(a.a(ScreenLayout.halfWidth,
          ScreenLayout.screenHeight + plane.getHeight()),
          a.c(i * 0.1F),
          a.a(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight - ScreenLayout.eighthHeight,
              0.5F),
          a.a(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight - ScreenLayout.eighthHeight,
              1.0F),
          a.b(fanAngles[2 - i].g, fanAngles[2 - i].h, 0.2F),
          new CallbackAction(new ResetListener8(plane)),
          a.c(5.0F),
          a.a(ScreenLayout.halfWidth, -plane.getHeight(), 1.0F)));
      if (i == 2) {
        plane.setFireMode(0);
      }
    }
  }

  /**
   * Two groups of five planes, rotated 270 and 90, come in along screenHeight to quarterWidth and
   * threeQuarterWidth. They then follow 2.0F CirclePaths centred on y 0 with radii
   * threeQuarterWidth and screenHeight, starting at 0 on the left and 180 on the right. Callbacks
   * step by 0.2 per plane: 0.1, 0.3, 0.5, 0.7 and 0.9.
   */
  private static void sideBurstWave(int category, int string) {
    for (int i = 0; i < 5; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.setRotation(270.0F);
      g start = a.a(-plane.getWidth(), ScreenLayout.screenHeight);
      d delay = a.c(i * 0.2F);
      g moveIn = a.a(ScreenLayout.quarterWidth, ScreenLayout.screenHeight, 0.3F);
      CirclePath circle = new CirclePath(ScreenLayout.quarterWidth, 0.0F,
          ScreenLayout.threeQuarterWidth, ScreenLayout.screenHeight,
          0.0F, true, true, 2.0F);
      f drop = a.b(0.0F, -plane.getHeight(), 0.5F);
      circle.addWaypoint(1, 0.1F + i * 0.2F, new CallbackAction(new ResetListener9(plane)));
      plane.addAction(a.a(start, delay, moveIn, circle, drop, a.b()));
    }

    for (int i = 0; i < 5; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.setRotation(90.0F);
      g start = a.a(ScreenLayout.screenWidth + plane.getWidth(), ScreenLayout.screenHeight);
      d delay = a.c(i * 0.2F);
      g moveIn = a.a(ScreenLayout.threeQuarterWidth, ScreenLayout.screenHeight, 0.3F);
      CirclePath circle = new CirclePath(ScreenLayout.threeQuarterWidth, 0.0F,
          ScreenLayout.threeQuarterWidth, ScreenLayout.screenHeight,
          180.0F, true, false, 2.0F);
      f drop = a.b(0.0F, -plane.getHeight(), 0.5F);
      circle.addWaypoint(1, 0.1F + i * 0.2F, new CallbackAction(new ResetListener10(plane)));
      plane.addAction(a.a(start, delay, moveIn, circle, drop, a.b()));
      if (i == 4) {
        plane.setFireMode(0);
      }
    }
  }

  /**
   * Twelve planes start above the top at an x that z.a takes from the range plane width to
   * screenWidth - width, keeping one width clear of each edge. Delays run from 0 to 5.5 in steps
   * of 0.5. After an a.b step of -quarterHeight, the ResetListener11 callback comes next in the
   * chain. A second z.a call sets the exit x, and z.a(2.0F, 2.5F) sets the exit duration.
   */
  private static void homingSpray(int category, int String) {
    for (int i = 0; i < 12; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.addAction(a.a(
          a.a(z.a(plane.getWidth(), ScreenLayout.screenWidth - plane.getWidth()),
              ScreenLayout.screenHeight + plane.getHeight()),
          a.c(i * 0.5F),
          a.b(0.0F, -ScreenLayout.quarterHeight, 0.5F),
          new CallbackAction(new ResetListener11(plane)),
          a.a(z.a(plane.getWidth(), ScreenLayout.screenWidth - plane.getWidth()),
              -plane.getHeight(), z.a(2.0F, 2.5F)),
          a.b()));
    }
  }

  /**
   * x comes from z.a(originX, quarterWidth). The CirclePath centred at halfWidth has first radius
   * halfWidth - x, and the exit x is screenWidth - x, the mirror of the start. For example, on a
   * 480-wide layout, x 60 gives radius 180 and exit x 420. Planes are rotated to 0 and start below
   * y 0.
   */
  private static void fanCircle(int category, int String) {
    for (int i = 0; i < 12; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.setRotation(0.0F);
      float x = z.a(plane.getOriginX(), ScreenLayout.quarterWidth);
      g start = a.a(x, -plane.getHeight());
      d delay = a.c(i * 0.5F);
      g moveIn = a.a(x, ScreenLayout.quarterHeight, 0.4F);
      CirclePath circle = new CirclePath(ScreenLayout.halfWidth, ScreenLayout.quarterHeight,
          ScreenLayout.halfWidth - x, ScreenLayout.screenHeight, 360.0F, true, true, 3.5F);
      g exit = a.a(ScreenLayout.screenWidth - x, -plane.getHeight(), 0.5F);
      // (i & 0x11) tests bits 0 and 4. For i from 0 to 11, bit 4 (value 16) is never set, so only
      // even i pass and six of the twelve planes get the callback. ringSpin, homingPairs and
      // tripleLaserSweep use the same test.
      if ((i & 0x11) == 0) {
        circle.addWaypoint(1, 0.2F, new CallbackAction(new ResetListener12(plane)));
      }
      plane.addAction(a.a(start, delay, moveIn, circle, exit, a.b()));
    }
  }

  /**
   * Twelve planes rotated 270 start at halfWidth below y 0, with delays from 0 to 3.3. Between a.b
   * y offsets of +height and -height, each plane runs three OrbitPaths: a 90 turn about
   * (halfWidth, quarterHeight), a 2.5F loop about (halfWidth, threeQuarterHeight) starting at 270,
   * and a 270 turn about the lower centre again. The six even planes get a callback at 0.25F of
   * the loop.
   */
  private static void ringSpin(int category, int String) {
    for (int i = 0; i < 12; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.setRotation(270.0F);
      g start = a.a(ScreenLayout.halfWidth, -plane.getHeight());
      d delay = a.c(i * 0.3F);
      f rise = a.b(0.0F, plane.getHeight(), 0.1F);
      OrbitPath firstTurn = new OrbitPath(ScreenLayout.halfWidth, ScreenLayout.quarterHeight,
          90.0F, true, false, 1.25F);
      OrbitPath loop = new OrbitPath(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight,
          270.0F, true, true, 2.5F);
      OrbitPath lastTurn = new OrbitPath(ScreenLayout.halfWidth, ScreenLayout.quarterHeight,
          270.0F, true, false, 1.25F);
      f drop = a.b(0.0F, -plane.getHeight(), 0.1F);
      if ((i & 0x11) == 0) {
        loop.addWaypoint(1, 0.25F, new CallbackAction(new ResetListener13(plane)));
      }
      plane.addAction(a.a(start, delay, rise, firstTurn, loop, lastTurn, drop, a.b()));
    }
  }

  /**
   * Both CirclePaths share centre (halfWidth, halfHeight) and radii halfWidth - originX and
   * halfHeight - originY, and differ only in their start values 1.0F and 2.0F. The x value
   * screenWidth - originX, used for the start, moveIn and exit steps, equals the centre plus the
   * first radius when screenWidth is twice halfWidth. Even planes get the callback on first at
   * 0.6F, and odd planes on second at 0.8F.
   */
  private static void homingPairs(int category, int String) {
    for (int i = 0; i < 12; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      g start = a.a(ScreenLayout.screenWidth - plane.getOriginX(),
          ScreenLayout.screenHeight + plane.getHeight());
      d delay = a.c(i * 0.3F);
      g moveIn = a.a(ScreenLayout.screenWidth - plane.getOriginX(), ScreenLayout.halfHeight, 0.5F);
      CirclePath first = new CirclePath(ScreenLayout.halfWidth, ScreenLayout.halfHeight,
          ScreenLayout.halfWidth - plane.getOriginX(),
          ScreenLayout.halfHeight - plane.getOriginY(),
          1.0F, true, true, 3.5F);
      CirclePath second = new CirclePath(ScreenLayout.halfWidth, ScreenLayout.halfHeight,
          ScreenLayout.halfWidth - plane.getOriginX(),
          ScreenLayout.halfHeight - plane.getOriginY(),
          2.0F, true, true, 3.5F);
      if ((i & 0x11) == 0) {
        first.addWaypoint(1, 0.6F, new CallbackAction(new EnemyPlaneCycleListener(plane)));
      } else {
        second.addWaypoint(1, 0.8F, new CallbackAction(new EnemyPlaneFiringListener(plane)));
      }
      plane.addAction(a.a(start, delay, moveIn, first, second,
          a.a(ScreenLayout.screenWidth - plane.getOriginX(), -plane.getHeight(), 0.5F), a.b()));
    }
  }

  /**
   * Twelve planes rotated 270 enter from the left at threeQuarterHeight, move to (halfWidth,
   * threeQuarterHeight), and run three CirclePaths about the screen centre. The circles start at
   * 180, 181 and 90 with durations 1.5F, 3.5F and 0.5F. The first and third use quarterHeight as
   * second radius, the second uses halfHeight - originY. Even planes fire at 0.1F of first. Odd
   * planes fire on second at 0.1F + 0.1F * i: 0.2 for plane 1, 0.6 for plane 5.
   */
  private static void tripleLaserSweep(int category, int String) {
    for (int i = 0; i < 12; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      plane.setRotation(270.0F);
      g start = a.a(-plane.getWidth(), ScreenLayout.threeQuarterHeight);
      d delay = a.c(i * 0.2F);
      g moveIn = a.a(ScreenLayout.halfWidth, ScreenLayout.threeQuarterHeight, 0.5F);
      CirclePath first = new CirclePath(ScreenLayout.halfWidth, ScreenLayout.halfHeight,
          ScreenLayout.halfWidth - plane.getOriginX(),
          ScreenLayout.quarterHeight, 180.0F, true, true, 1.5F);
      CirclePath second = new CirclePath(ScreenLayout.halfWidth, ScreenLayout.halfHeight,
          ScreenLayout.halfWidth - plane.getOriginX(),
          ScreenLayout.halfHeight - plane.getOriginY(),
          181.0F, true, true, 3.5F);
      CirclePath third = new CirclePath(ScreenLayout.halfWidth, ScreenLayout.halfHeight,
          ScreenLayout.halfWidth - plane.getOriginX(),
          ScreenLayout.quarterHeight,
          90.0F, true, true, 0.5F);
      f exit = a.b(ScreenLayout.halfWidth + plane.getWidth(), 0.0F, 0.5F);
      if ((i & 0x11) == 0) {
        first.addWaypoint(1, 0.1F, new CallbackAction(new EnemyPlaneShotListener(plane)));
      } else {
        second.addWaypoint(1, 0.1F + 0.1F * i, new CallbackAction(new EnemyPlaneStateListener(plane)));
      }
      plane.addAction(a.a(start, delay, moveIn, first, second, third, exit, a.b()));
    }
  }

  /**
   * Two planes: the left one rotated 270 and the right one 90. Both start one width outside their
   * edge at screenHeight - 50 and then move onto the edge. The left orbit is centred at
   * screenHeight - 250 starting 0; the right orbit at screenHeight - 150 starting 180. Each plane
   * then moves back and forth between quarterWidth and threeQuarterWidth at its orbit's height, in
   * opposite order, inside the same a.b structure with two count-100 parts as sweepArcs.
   */
  private static void mirroredLaserPair(final int category, final int String) {
    for (int i = 0; i < 2; i++) {
      EnemyPlane plane = EnemyManager.instance.obtainPlane(category);
      if ((i & 1) == 0) {
        plane.setRotation(270.0F);
        g start = a.a(0.0F - plane.getWidth(), ScreenLayout.screenHeight - 50);
        g moveIn = a.a(0.0F, ScreenLayout.screenHeight - 50, 0.5F);
        OrbitPath orbit = new OrbitPath(0.0F, ScreenLayout.screenHeight - 250, 0.0F, true, true,
            0.8F, b.b);
        CallbackAction fire = new CallbackAction(new EnemyPlaneTargetListener(plane));
        plane.addAction(a.a(start, moveIn, orbit,
            a.b(a.a(100, a.a(
                a.a(ScreenLayout.threeQuarterWidth, ScreenLayout.screenHeight - 250,
                    3.0F, b.b),
                a.c(0.3F),
                a.a(ScreenLayout.quarterWidth, ScreenLayout.screenHeight - 250,
                    3.0F, b.b),
                a.c(0.3F))),
                a.a(100, a.a(0.2F, fire)))));
      } else {
        plane.setRotation(90.0F);
        g start = a.a(ScreenLayout.screenWidth + plane.getWidth(), ScreenLayout.screenHeight - 50);
        g moveIn = a.a(ScreenLayout.screenWidth, ScreenLayout.screenHeight - 50, 0.5F);
        OrbitPath orbit = new OrbitPath(ScreenLayout.screenWidth, ScreenLayout.screenHeight - 150,
            180.0F, true, false, 0.8F, b.b);
        // The right plane wraps EnemyPlaneTimerListener, where the left plane wraps
        // EnemyPlaneTargetListener. Each is built with its own plane, like the EnemyTask objects
        // elsewhere.
        CallbackAction fire = new CallbackAction(new EnemyPlaneTimerListener(plane));
        plane.addAction(a.a(start, moveIn, orbit,
            a.b(a.a(100, a.a(
                a.a(ScreenLayout.quarterWidth, ScreenLayout.screenHeight - 150,
                    3.0F, b.b),
                a.c(0.3F),
                a.a(ScreenLayout.threeQuarterWidth, ScreenLayout.screenHeight - 150,
                    3.0F, b.b),
                a.c(0.3F))),
                a.a(100, a.a(0.2F, fire)))));
      }
    }
  }

}
