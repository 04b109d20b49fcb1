/*
 * Drives ModelBomberNanimon two ways: through the renderer registered for the digimon entity type,
 * capturing every vertex it draws, and directly through m_6973_ with a fixed swing of 2, reading
 * back BODY and six limb rotations. The expected poses are rebuilt here from formulas: sitting
 * wins over all else, water over airborne, an airborne digimon uses the 0.4 walking scale,
 * sprinting on the ground uses 0.5, and an amount under 0.05 gives IDLE. One root and model are
 * shared by every call in a test, so the tests also check that no pose leaks into the next.
 */
package mod.cyan.digimobs.client;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import mod.cyan.digimobs.client.models.old.ModelBomberNanimon;
import mod.cyan.digimobs.entities.DigimonEntity;
import mod.cyan.digimobs.init.ModEntities;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.fml.ModHost;

class ModelBomberNanimonTest {
    // createBodyLayer adds 169 boxes (grep -o m_171488_), all under BODY; each is drawn as 6 faces of 4 vertices.
    private static final int VERTICES = 169 * 24;
    private static final float PI = (float) Math.PI, SWING = 2f;
    // BODY y, BODY xRot, then xRot of LEFTLEG, RIGHTLEG, LEFTARM, RIGHTARM, LEFTHAND, RIGHTHAND
    private static final float[] SLEEPING = {16, 0, -PI / 2, -PI / 2, -PI / 4, -PI / 4, 0, 0};
    /**
     * IDLE keeps BODY at y 5 with all seven tracked rotations at 0; every moving or swimming pose
     * must fall back to exactly this.
     */
    private static final float[] IDLE = {5, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Set by the buffer callback in draw to the last RenderType requested, so the test can compare
     * its texture with the renderer's.
     */
    private static RenderType drawnWith;
    private final ModelPart root = ModelBomberNanimon.createBodyLayer().m_171564_();
    private final ModelBomberNanimon model = new ModelBomberNanimon(root);

    @BeforeAll
    static void start() {
        ModHost.start();
    }

    @Test
    void registeredRendererDrawsEveryCubeUnderBodyThroughItsPose() throws Exception {
        EntityRenderer<DigimonEntity> renderer = EntityRenderers.rendererFor(ModEntities.DIGIMON.get());
        DigimonEntity digi = digimon(false, false, true, false);
        float[] idle = draw(renderer, digi);
        assertEquals(VERTICES * 5, idle.length);
        assertEquals(renderer.m_5478_(digi), drawnWith.texture());
        BufferedImage png = ImageIO.read(getClass().getResourceAsStream("/assets/digimobs/" + drawnWith.texture().getPath()));
        assertEquals(148, png.getWidth());
        assertEquals(128, png.getHeight());
        // A step of 5 lands on each vertex's u, with i + 1 its v; both must lie in 0 to 1.
        for (int i = 3; i < idle.length; i += 5) { // texture coordinates stay inside the 148 x 128 sheet
            assertTrue(idle[i] >= 0 && idle[i] <= 1 && idle[i + 1] >= 0 && idle[i + 1] <= 1, "uv out of texture");
        }

        digi.m_21837_(true);
        float[] sleeping = draw(renderer, digi);
        assertEquals(idle.length, sleeping.length);
        assertFalse(Arrays.equals(idle, sleeping), "the sleeping pose must change what is drawn");
        digi.m_21837_(false);
        // Setting sitting back to false must redraw the idle vertices within 1e-5, which catches
        // any part the sleeping pose left rotated.
        assertArrayEquals(idle, draw(renderer, digi), 1e-5f, "nothing of the sleeping pose may carry over");
    }

    @Test
    void sittingWinsOverWaterAirborneAndSprinting() {
        // Sitting in water while sprinting, and sitting on the ground, both give SLEEPING whatever
        // the swing amount.
        assertPose(SLEEPING, pose(digimon(true, true, false, true), 0.5f));
        assertPose(SLEEPING, pose(digimon(true, false, true, false), 0f));
    }

    @Test
    void waterWinsOverAirborneWhichIsDrawnAsWalkingBeforeSprintAndBound() {
        assertPose(swimming(0.5f), pose(digimon(false, true, false, true), 0.5f));
        assertPose(swimming(0.5f), pose(digimon(false, true, true, false), 0.5f));
        // airborne: the walking scale 0.4, even while sprinting and even below the 0.05 bound
        assertPose(moving(0.5f, 0.4f), pose(digimon(false, false, false, true), 0.5f));
        // 0.01 is below the 0.05 bound, yet an airborne digimon still moves: cos(0.8) * 0.01 * 1.6
        // is about 0.0111 on the limbs, and tanh(0.02) is about 0.02 on the hands.
        assertPose(moving(0.01f, 0.4f), pose(digimon(false, false, false, false), 0.01f));
        // on the ground: sprinting uses 0.5
        assertPose(moving(0.5f, 0.5f), pose(digimon(false, false, true, true), 0.5f));
    }

    @Test
    void strictBoundAndIdleResetsEveryMovedPart() {
        DigimonEntity digi = digimon(false, false, true, false);
        // Posing a sitting digimon first leaves the shared model in SLEEPING, so the IDLE result
        // below shows every part is reset, not just left alone.
        pose(digimon(true, false, true, false), 0.5f);
        // 0.0499 gives IDLE while exactly 0.05 moves, so only amounts strictly below 0.05 count as
        // idle.
        assertPose(IDLE, pose(digi, 0.0499f));
        assertPose(moving(0.05f, 0.4f), pose(digi, 0.05f));
        // A swimming pose, which also tilts BODY, must likewise be undone by an amount of 0.
        pose(digimon(false, true, true, false), 0.5f);
        assertPose(IDLE, pose(digi, 0f));
    }

    private static float[] moving(float amount, float scale) {
        // For SWING 2, amount 0.5 and scale 0.4: cos(0.8) is 0.697, times 0.5 times 1.6 gives c of
        // about 0.557, and t is tanh(1), about 0.762. The legs get -c and c, the arms c and -c,
        // and both hands -t.
        float c = (float) Math.cos(SWING * scale) * amount * 1.6f, t = (float) Math.tanh(SWING * amount);
        return new float[] {5, 0, -c, c, c, -c, -t, -t};
    }

    private static float[] swimming(float amount) {
        // The scale is fixed at 0.5 here: cos(1) * 0.5 * 1.6 is about 0.432 for the legs, BODY
        // tilts by tanh(1), about 0.762, both arms get about -1.371, and the hands stay at 0.
        float c = (float) Math.cos(SWING * 0.5f) * amount * 1.6f, t = (float) Math.tanh(SWING * amount);
        return new float[] {5, t, -c, c, -1.8f * t, -1.8f * t, 0, 0};
    }

    private static void assertPose(float[] expected, float[] actual) {
        // The 1e-3 tolerance absorbs float rounding; the supplier prints the actual pose only when
        // the check fails.
        assertArrayEquals(expected, actual, 1e-3f, () -> Arrays.toString(actual));
    }

    private float[] pose(DigimonEntity digi, float limbSwingAmount) {
        model.m_6973_(digi, SWING, limbSwingAmount, 0f, 0f, 0f);
        // LEFTLEG and RIGHTLEG are looked up as children of BODY, and the hands as children of the
        // arms, so renaming or reparenting a part in the model breaks these lookups.
        ModelPart body = root.m_171324_("BODY"), leftArm = body.m_171324_("LEFTARM"), rightArm = body.m_171324_("RIGHTARM");
        return new float[] {body.f_104201_, body.f_104203_, body.m_171324_("LEFTLEG").f_104203_, body.m_171324_("RIGHTLEG").f_104203_,
                leftArm.f_104203_, rightArm.f_104203_, leftArm.m_171324_("LEFTHAND").f_104203_, rightArm.m_171324_("RIGHTHAND").f_104203_};
    }

    /**
     * Builds an entity in the host level that is never added to it, and sets the four states under
     * test; the water flag is written straight into f_19798_.
     */
    private static DigimonEntity digimon(boolean sitting, boolean water, boolean ground, boolean sprinting) {
        DigimonEntity digi = ModEntities.DIGIMON.get().m_20615_(ModHost.level());
        digi.m_21837_(sitting);
        digi.f_19798_ = water;
        digi.m_6853_(ground);
        digi.m_6858_(sprinting);
        return digi;
    }

    private static float[] draw(EntityRenderer<DigimonEntity> renderer, DigimonEntity digi) {
        List<Float> out = new ArrayList<>();
        // The consumer keeps only x, y, z, u and v and drops colour, overlay, light and normals,
        // so the comparisons look at geometry and texture coordinates alone.
        renderer.m_7392_(digi, 0f, 0f, new PoseStack(), type -> {
            drawnWith = type;
            return (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> out.addAll(List.of(x, y, z, u, v));
        }, 0xF000F0);
        float[] values = new float[out.size()];
        for (int i = 0; i < values.length; i++) values[i] = out.get(i);
        return values;
    }
}
