/*
 * Defines, animates and draws a multi-part model for DigimonEntity. createBodyLayer builds a tree
 * of named parts under BODY: a BALL group holding 18 Ball pieces, 108 Ring pieces, two HairHead
 * pieces and a SUNGLASSES group, plus two arms with nested hands and two legs. The constructor
 * reads that tree back from a baked root into final fields, following the same name paths, so
 * every string there must match the one given in createBodyLayer. Each frame m_6973_ resolves a
 * state from the entity and writes pose fields on BODY, the arms, the hands and the legs. m_7695_
 * then renders the whole tree by handing everything to BODY.
 */
package mod.cyan.digimobs.client.models.old;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import mod.cyan.digimobs.entities.DigimonEntity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * The generic argument makes DigimonEntity the entity type m_6973_ receives. Every part field is
 * final and set once in the constructor. The int state is the only field that changes after
 * construction.
 */
public class ModelBomberNanimon extends EntityModel<DigimonEntity> {
    /**
     * Built from the namespace "digimobs", the path "bombernanimon_java" and the layer name
     * "main". Nothing inside this class reads it, so it is exposed for callers as a public
     * constant.
     */
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("digimobs", "bombernanimon_java"), "main");
	/**
	 * Top of the part tree; BALL, LEFTARM, RIGHTARM, LEFTLEG and RIGHTLEG are its direct children.
	 * m_6973_ writes both f_104201_ and f_104203_ on it, and any value set here carries every
	 * other part along with it.
	 */
	private final ModelPart BODY;
	/**
	 * Child of BODY whose pose in createBodyLayer is all zeros. It groups the Ball, HairHead, Ring
	 * and SUNGLASSES parts. m_6973_ never writes to it, so it only moves when BODY does.
	 */
	private final ModelPart BALL;
	/**
	 * The 18 Ball pieces are declared in string-sorted order (Ball1, Ball10 to Ball18, then Ball2
	 * to Ball9), not in numeric order. None of them is touched by the animation code.
	 */
	private final ModelPart Ball1;
	private final ModelPart Ball10;
	private final ModelPart Ball11;
	private final ModelPart Ball12;
	private final ModelPart Ball13;
	private final ModelPart Ball14;
	private final ModelPart Ball15;
	private final ModelPart Ball16;
	private final ModelPart Ball17;
	private final ModelPart Ball18;
	private final ModelPart Ball2;
	private final ModelPart Ball3;
	private final ModelPart Ball4;
	private final ModelPart Ball5;
	private final ModelPart Ball6;
	private final ModelPart Ball7;
	private final ModelPart Ball8;
	private final ModelPart Ball9;
	/**
	 * Two pieces under BALL that share one cube shape and differ only by the sign of their middle
	 * pose value.
	 */
	private final ModelPart HairHead1;
	private final ModelPart HairHead2;
	/**
	 * LEFTHAND is nested under LEFTARM, so a value written to LEFTARM also carries LEFTHAND, and
	 * LEFTHAND's own value is applied on top of it. m_6973_ writes f_104203_ on both of them.
	 */
	private final ModelPart LEFTARM;
	private final ModelPart LEFTHAND;
	/**
	 * Parent of the left thigh, hip and foot pieces. m_6973_ swings it in states 0 to 3.
	 */
	private final ModelPart LEFTLEG;
	/**
	 * The sub-pieces below LEFTARM, LEFTHAND and LEFTLEG are kept as fields but never written by
	 * m_6973_. They move only through their group parent.
	 */
	private final ModelPart LeftArm1;
	private final ModelPart LeftArm2;
	private final ModelPart LeftFoot1;
	private final ModelPart LeftFoot2;
	private final ModelPart LeftFoot3;
	private final ModelPart LeftFoot4;
	private final ModelPart LeftFoot5;
	private final ModelPart LeftHand1;
	private final ModelPart LeftHand2;
	private final ModelPart LeftHand3;
	private final ModelPart LeftHand4;
	private final ModelPart LeftHand5;
	private final ModelPart LeftHip1;
	private final ModelPart LeftHip2;
	private final ModelPart LeftLeg;
	private final ModelPart LeftShoulder1;
	private final ModelPart LeftShoulder2;
	/**
	 * These fields mirror the left-side group fields: the same nesting, with the opposite sign on
	 * the first pose value and on the lean values.
	 */
	private final ModelPart RIGHTARM;
	private final ModelPart RIGHTHAND;
	private final ModelPart RIGHTLEG;
	private final ModelPart RightArm1;
	private final ModelPart RightArm2;
	private final ModelPart RightFoot1;
	private final ModelPart RightFoot2;
	private final ModelPart RightFoot3;
	private final ModelPart RightFoot4;
	private final ModelPart RightFoot5;
	private final ModelPart RightHand1;
	private final ModelPart RightHand2;
	private final ModelPart RightHand3;
	private final ModelPart RightHand4;
	private final ModelPart RightHand5;
	private final ModelPart RightHip1;
	private final ModelPart RightHip2;
	private final ModelPart RightLeg;
	private final ModelPart RightShoulder1;
	private final ModelPart RightShoulder2;
	/**
	 * The 108 Ring fields form nine groups of twelve, Ring1 to Ring9 with suffixes _2 to _12. All
	 * of them are direct children of BALL and are only moved through BODY.
	 */
	private final ModelPart Ring1;
	private final ModelPart Ring1_10;
	private final ModelPart Ring1_11;
	private final ModelPart Ring1_12;
	private final ModelPart Ring1_2;
	private final ModelPart Ring1_3;
	private final ModelPart Ring1_4;
	private final ModelPart Ring1_5;
	private final ModelPart Ring1_6;
	private final ModelPart Ring1_7;
	private final ModelPart Ring1_8;
	private final ModelPart Ring1_9;
	private final ModelPart Ring2;
	private final ModelPart Ring2_10;
	private final ModelPart Ring2_11;
	private final ModelPart Ring2_12;
	private final ModelPart Ring2_2;
	private final ModelPart Ring2_3;
	private final ModelPart Ring2_4;
	private final ModelPart Ring2_5;
	private final ModelPart Ring2_6;
	private final ModelPart Ring2_7;
	private final ModelPart Ring2_8;
	private final ModelPart Ring2_9;
	private final ModelPart Ring3;
	private final ModelPart Ring3_10;
	private final ModelPart Ring3_11;
	private final ModelPart Ring3_12;
	private final ModelPart Ring3_2;
	private final ModelPart Ring3_3;
	private final ModelPart Ring3_4;
	private final ModelPart Ring3_5;
	private final ModelPart Ring3_6;
	private final ModelPart Ring3_7;
	private final ModelPart Ring3_8;
	private final ModelPart Ring3_9;
	private final ModelPart Ring4;
	private final ModelPart Ring4_10;
	private final ModelPart Ring4_11;
	private final ModelPart Ring4_12;
	private final ModelPart Ring4_2;
	private final ModelPart Ring4_3;
	private final ModelPart Ring4_4;
	private final ModelPart Ring4_5;
	private final ModelPart Ring4_6;
	private final ModelPart Ring4_7;
	private final ModelPart Ring4_8;
	private final ModelPart Ring4_9;
	private final ModelPart Ring5;
	private final ModelPart Ring5_10;
	private final ModelPart Ring5_11;
	private final ModelPart Ring5_12;
	private final ModelPart Ring5_2;
	private final ModelPart Ring5_3;
	private final ModelPart Ring5_4;
	private final ModelPart Ring5_5;
	private final ModelPart Ring5_6;
	private final ModelPart Ring5_7;
	private final ModelPart Ring5_8;
	private final ModelPart Ring5_9;
	private final ModelPart Ring6;
	private final ModelPart Ring6_10;
	private final ModelPart Ring6_11;
	private final ModelPart Ring6_12;
	private final ModelPart Ring6_2;
	private final ModelPart Ring6_3;
	private final ModelPart Ring6_4;
	private final ModelPart Ring6_5;
	private final ModelPart Ring6_6;
	private final ModelPart Ring6_7;
	private final ModelPart Ring6_8;
	private final ModelPart Ring6_9;
	private final ModelPart Ring7;
	private final ModelPart Ring7_10;
	private final ModelPart Ring7_11;
	private final ModelPart Ring7_12;
	private final ModelPart Ring7_2;
	private final ModelPart Ring7_3;
	private final ModelPart Ring7_4;
	private final ModelPart Ring7_5;
	private final ModelPart Ring7_6;
	private final ModelPart Ring7_7;
	private final ModelPart Ring7_8;
	private final ModelPart Ring7_9;
	private final ModelPart Ring8;
	private final ModelPart Ring8_10;
	private final ModelPart Ring8_11;
	private final ModelPart Ring8_12;
	private final ModelPart Ring8_2;
	private final ModelPart Ring8_3;
	private final ModelPart Ring8_4;
	private final ModelPart Ring8_5;
	private final ModelPart Ring8_6;
	private final ModelPart Ring8_7;
	private final ModelPart Ring8_8;
	private final ModelPart Ring8_9;
	private final ModelPart Ring9;
	private final ModelPart Ring9_10;
	private final ModelPart Ring9_11;
	private final ModelPart Ring9_12;
	private final ModelPart Ring9_2;
	private final ModelPart Ring9_3;
	private final ModelPart Ring9_4;
	private final ModelPart Ring9_5;
	private final ModelPart Ring9_6;
	private final ModelPart Ring9_7;
	private final ModelPart Ring9_8;
	private final ModelPart Ring9_9;
	/**
	 * A pure grouping node under BALL for the seven Sunglasses pieces. Like BALL, it has a zero
	 * pose and no cubes of its own.
	 */
	private final ModelPart SUNGLASSES;
	private final ModelPart Sunglasses1;
	private final ModelPart Sunglasses2;
	private final ModelPart Sunglasses3;
	private final ModelPart Sunglasses4;
	private final ModelPart Sunglasses5;
	private final ModelPart Sunglasses6;
	private final ModelPart Sunglasses7;
	/**
	 * Holds the state most recently resolved by m_6973_. It is overwritten at the start of every
	 * call, so its starting value of 1 is replaced before it is ever read.
	 */
	private int state = 1;
	/**
	 * root must be the part baked from createBodyLayer's output. Each field is reached by walking
	 * child names down from BODY, and a name that is misspelled or missing from createBodyLayer
	 * breaks construction at that line.
	 */
	public ModelBomberNanimon(ModelPart root) {
		// BODY is looked up first because every other path below begins at it.
		this.BODY = root.m_171324_("BODY");
		// BALL is stored before the other lookups. The Ring1_11 and Ring1_6 lookups further down
		// reuse this field instead of walking from BODY again.
		this.BALL = BODY.m_171324_("BALL");
		// Every Ball piece is a direct child of BALL, which matches the BALL.m_171599_ calls in
		// createBodyLayer.
		this.Ball1 = BODY.m_171324_("BALL").m_171324_("Ball1");
		this.Ball10 = BODY.m_171324_("BALL").m_171324_("Ball10");
		this.Ball11 = BODY.m_171324_("BALL").m_171324_("Ball11");
		this.Ball12 = BODY.m_171324_("BALL").m_171324_("Ball12");
		this.Ball13 = BODY.m_171324_("BALL").m_171324_("Ball13");
		this.Ball14 = BODY.m_171324_("BALL").m_171324_("Ball14");
		this.Ball15 = BODY.m_171324_("BALL").m_171324_("Ball15");
		this.Ball16 = BODY.m_171324_("BALL").m_171324_("Ball16");
		this.Ball17 = BODY.m_171324_("BALL").m_171324_("Ball17");
		this.Ball18 = BODY.m_171324_("BALL").m_171324_("Ball18");
		this.Ball2 = BODY.m_171324_("BALL").m_171324_("Ball2");
		this.Ball3 = BODY.m_171324_("BALL").m_171324_("Ball3");
		this.Ball4 = BODY.m_171324_("BALL").m_171324_("Ball4");
		this.Ball5 = BODY.m_171324_("BALL").m_171324_("Ball5");
		this.Ball6 = BODY.m_171324_("BALL").m_171324_("Ball6");
		this.Ball7 = BODY.m_171324_("BALL").m_171324_("Ball7");
		this.Ball8 = BODY.m_171324_("BALL").m_171324_("Ball8");
		this.Ball9 = BODY.m_171324_("BALL").m_171324_("Ball9");
		// The HairHead pieces also hang directly under BALL, not under SUNGLASSES.
		this.HairHead1 = BODY.m_171324_("BALL").m_171324_("HairHead1");
		this.HairHead2 = BODY.m_171324_("BALL").m_171324_("HairHead2");
		this.LEFTARM = BODY.m_171324_("LEFTARM");
		// The path goes through LEFTARM because createBodyLayer adds LEFTHAND with
		// LEFTARM.m_171599_, not with BODY.
		this.LEFTHAND = BODY.m_171324_("LEFTARM").m_171324_("LEFTHAND");
		this.LEFTLEG = BODY.m_171324_("LEFTLEG");
		// LeftArm1 sits directly under LEFTARM, so it follows the upper arm only. The sub-pieces
		// fetched through LEFTHAND below also follow the hand's own value.
		this.LeftArm1 = BODY.m_171324_("LEFTARM").m_171324_("LeftArm1");
		// LeftArm2 is defined under LEFTHAND rather than LEFTARM, so its path has three levels,
		// unlike LeftArm1.
		this.LeftArm2 = BODY.m_171324_("LEFTARM").m_171324_("LEFTHAND").m_171324_("LeftArm2");
		// All five foot pieces and the hips and thigh are direct children of LEFTLEG, so the
		// single value m_6973_ writes to LEFTLEG moves them all together.
		this.LeftFoot1 = BODY.m_171324_("LEFTLEG").m_171324_("LeftFoot1");
		this.LeftFoot2 = BODY.m_171324_("LEFTLEG").m_171324_("LeftFoot2");
		this.LeftFoot3 = BODY.m_171324_("LEFTLEG").m_171324_("LeftFoot3");
		this.LeftFoot4 = BODY.m_171324_("LEFTLEG").m_171324_("LeftFoot4");
		this.LeftFoot5 = BODY.m_171324_("LEFTLEG").m_171324_("LeftFoot5");
		this.LeftHand1 = BODY.m_171324_("LEFTARM").m_171324_("LEFTHAND").m_171324_("LeftHand1");
		this.LeftHand2 = BODY.m_171324_("LEFTARM").m_171324_("LEFTHAND").m_171324_("LeftHand2");
		this.LeftHand3 = BODY.m_171324_("LEFTARM").m_171324_("LEFTHAND").m_171324_("LeftHand3");
		this.LeftHand4 = BODY.m_171324_("LEFTARM").m_171324_("LEFTHAND").m_171324_("LeftHand4");
		this.LeftHand5 = BODY.m_171324_("LEFTARM").m_171324_("LEFTHAND").m_171324_("LeftHand5");
		this.LeftHip1 = BODY.m_171324_("LEFTLEG").m_171324_("LeftHip1");
		this.LeftHip2 = BODY.m_171324_("LEFTLEG").m_171324_("LeftHip2");
		this.LeftLeg = BODY.m_171324_("LEFTLEG").m_171324_("LeftLeg");
		// Both shoulder pieces belong to LEFTARM, so they turn with the arm swing.
		this.LeftShoulder1 = BODY.m_171324_("LEFTARM").m_171324_("LeftShoulder1");
		this.LeftShoulder2 = BODY.m_171324_("LEFTARM").m_171324_("LeftShoulder2");
		this.RIGHTARM = BODY.m_171324_("RIGHTARM");
		// Mirrors the LEFTHAND lookup; createBodyLayer nests RIGHTHAND under RIGHTARM in the same
		// way.
		this.RIGHTHAND = BODY.m_171324_("RIGHTARM").m_171324_("RIGHTHAND");
		this.RIGHTLEG = BODY.m_171324_("RIGHTLEG");
		this.RightArm1 = BODY.m_171324_("RIGHTARM").m_171324_("RightArm1");
		// As on the left, the second arm piece is reached through RIGHTHAND, three levels below
		// BODY.
		this.RightArm2 = BODY.m_171324_("RIGHTARM").m_171324_("RIGHTHAND").m_171324_("RightArm2");
		this.RightFoot1 = BODY.m_171324_("RIGHTLEG").m_171324_("RightFoot1");
		this.RightFoot2 = BODY.m_171324_("RIGHTLEG").m_171324_("RightFoot2");
		this.RightFoot3 = BODY.m_171324_("RIGHTLEG").m_171324_("RightFoot3");
		this.RightFoot4 = BODY.m_171324_("RIGHTLEG").m_171324_("RightFoot4");
		this.RightFoot5 = BODY.m_171324_("RIGHTLEG").m_171324_("RightFoot5");
		// The right hand pieces are siblings of RightArm2 under RIGHTHAND, matching the left side.
		this.RightHand1 = BODY.m_171324_("RIGHTARM").m_171324_("RIGHTHAND").m_171324_("RightHand1");
		this.RightHand2 = BODY.m_171324_("RIGHTARM").m_171324_("RIGHTHAND").m_171324_("RightHand2");
		this.RightHand3 = BODY.m_171324_("RIGHTARM").m_171324_("RIGHTHAND").m_171324_("RightHand3");
		this.RightHand4 = BODY.m_171324_("RIGHTARM").m_171324_("RIGHTHAND").m_171324_("RightHand4");
		this.RightHand5 = BODY.m_171324_("RIGHTARM").m_171324_("RIGHTHAND").m_171324_("RightHand5");
		// The right hip and thigh pieces are direct children of RIGHTLEG, so the leg swing carries
		// them.
		this.RightHip1 = BODY.m_171324_("RIGHTLEG").m_171324_("RightHip1");
		this.RightHip2 = BODY.m_171324_("RIGHTLEG").m_171324_("RightHip2");
		this.RightLeg = BODY.m_171324_("RIGHTLEG").m_171324_("RightLeg");
		this.RightShoulder1 = BODY.m_171324_("RIGHTARM").m_171324_("RightShoulder1");
		this.RightShoulder2 = BODY.m_171324_("RIGHTARM").m_171324_("RightShoulder2");
		// The Ring lookups are listed by group, with names in string order inside each group, so
		// _10 to _12 come before _2.
		this.Ring1 = BODY.m_171324_("BALL").m_171324_("Ring1");
		this.Ring1_10 = BODY.m_171324_("BALL").m_171324_("Ring1_10");
		// Reaches the same child of BALL as the two-step form used elsewhere, because the BALL
		// field already holds that part.
		this.Ring1_11 = BALL.m_171324_("Ring1_11");
		this.Ring1_12 = BODY.m_171324_("BALL").m_171324_("Ring1_12");
		this.Ring1_2 = BODY.m_171324_("BALL").m_171324_("Ring1_2");
		this.Ring1_3 = BODY.m_171324_("BALL").m_171324_("Ring1_3");
		this.Ring1_4 = BODY.m_171324_("BALL").m_171324_("Ring1_4");
		this.Ring1_5 = BODY.m_171324_("BALL").m_171324_("Ring1_5");
		// Also goes through the stored BALL field. The result is the same part that BODY then BALL
		// would return.
		this.Ring1_6 = BALL.m_171324_("Ring1_6");
		this.Ring1_7 = BODY.m_171324_("BALL").m_171324_("Ring1_7");
		this.Ring1_8 = BODY.m_171324_("BALL").m_171324_("Ring1_8");
		this.Ring1_9 = BODY.m_171324_("BALL").m_171324_("Ring1_9");
		this.Ring2 = BODY.m_171324_("BALL").m_171324_("Ring2");
		this.Ring2_10 = BODY.m_171324_("BALL").m_171324_("Ring2_10");
		this.Ring2_11 = BODY.m_171324_("BALL").m_171324_("Ring2_11");
		this.Ring2_12 = BODY.m_171324_("BALL").m_171324_("Ring2_12");
		this.Ring2_2 = BODY.m_171324_("BALL").m_171324_("Ring2_2");
		this.Ring2_3 = BODY.m_171324_("BALL").m_171324_("Ring2_3");
		this.Ring2_4 = BODY.m_171324_("BALL").m_171324_("Ring2_4");
		this.Ring2_5 = BODY.m_171324_("BALL").m_171324_("Ring2_5");
		this.Ring2_6 = BODY.m_171324_("BALL").m_171324_("Ring2_6");
		this.Ring2_7 = BODY.m_171324_("BALL").m_171324_("Ring2_7");
		this.Ring2_8 = BODY.m_171324_("BALL").m_171324_("Ring2_8");
		this.Ring2_9 = BODY.m_171324_("BALL").m_171324_("Ring2_9");
		this.Ring3 = BODY.m_171324_("BALL").m_171324_("Ring3");
		this.Ring3_10 = BODY.m_171324_("BALL").m_171324_("Ring3_10");
		this.Ring3_11 = BODY.m_171324_("BALL").m_171324_("Ring3_11");
		this.Ring3_12 = BODY.m_171324_("BALL").m_171324_("Ring3_12");
		this.Ring3_2 = BODY.m_171324_("BALL").m_171324_("Ring3_2");
		this.Ring3_3 = BODY.m_171324_("BALL").m_171324_("Ring3_3");
		this.Ring3_4 = BODY.m_171324_("BALL").m_171324_("Ring3_4");
		this.Ring3_5 = BODY.m_171324_("BALL").m_171324_("Ring3_5");
		this.Ring3_6 = BODY.m_171324_("BALL").m_171324_("Ring3_6");
		this.Ring3_7 = BODY.m_171324_("BALL").m_171324_("Ring3_7");
		this.Ring3_8 = BODY.m_171324_("BALL").m_171324_("Ring3_8");
		this.Ring3_9 = BODY.m_171324_("BALL").m_171324_("Ring3_9");
		this.Ring4 = BODY.m_171324_("BALL").m_171324_("Ring4");
		this.Ring4_10 = BODY.m_171324_("BALL").m_171324_("Ring4_10");
		this.Ring4_11 = BODY.m_171324_("BALL").m_171324_("Ring4_11");
		this.Ring4_12 = BODY.m_171324_("BALL").m_171324_("Ring4_12");
		this.Ring4_2 = BODY.m_171324_("BALL").m_171324_("Ring4_2");
		this.Ring4_3 = BODY.m_171324_("BALL").m_171324_("Ring4_3");
		this.Ring4_4 = BODY.m_171324_("BALL").m_171324_("Ring4_4");
		this.Ring4_5 = BODY.m_171324_("BALL").m_171324_("Ring4_5");
		this.Ring4_6 = BODY.m_171324_("BALL").m_171324_("Ring4_6");
		this.Ring4_7 = BODY.m_171324_("BALL").m_171324_("Ring4_7");
		this.Ring4_8 = BODY.m_171324_("BALL").m_171324_("Ring4_8");
		this.Ring4_9 = BODY.m_171324_("BALL").m_171324_("Ring4_9");
		this.Ring5 = BODY.m_171324_("BALL").m_171324_("Ring5");
		this.Ring5_10 = BODY.m_171324_("BALL").m_171324_("Ring5_10");
		this.Ring5_11 = BODY.m_171324_("BALL").m_171324_("Ring5_11");
		this.Ring5_12 = BODY.m_171324_("BALL").m_171324_("Ring5_12");
		this.Ring5_2 = BODY.m_171324_("BALL").m_171324_("Ring5_2");
		this.Ring5_3 = BODY.m_171324_("BALL").m_171324_("Ring5_3");
		this.Ring5_4 = BODY.m_171324_("BALL").m_171324_("Ring5_4");
		this.Ring5_5 = BODY.m_171324_("BALL").m_171324_("Ring5_5");
		this.Ring5_6 = BODY.m_171324_("BALL").m_171324_("Ring5_6");
		this.Ring5_7 = BODY.m_171324_("BALL").m_171324_("Ring5_7");
		this.Ring5_8 = BODY.m_171324_("BALL").m_171324_("Ring5_8");
		this.Ring5_9 = BODY.m_171324_("BALL").m_171324_("Ring5_9");
		this.Ring6 = BODY.m_171324_("BALL").m_171324_("Ring6");
		this.Ring6_10 = BODY.m_171324_("BALL").m_171324_("Ring6_10");
		this.Ring6_11 = BODY.m_171324_("BALL").m_171324_("Ring6_11");
		this.Ring6_12 = BODY.m_171324_("BALL").m_171324_("Ring6_12");
		this.Ring6_2 = BODY.m_171324_("BALL").m_171324_("Ring6_2");
		this.Ring6_3 = BODY.m_171324_("BALL").m_171324_("Ring6_3");
		this.Ring6_4 = BODY.m_171324_("BALL").m_171324_("Ring6_4");
		this.Ring6_5 = BODY.m_171324_("BALL").m_171324_("Ring6_5");
		this.Ring6_6 = BODY.m_171324_("BALL").m_171324_("Ring6_6");
		this.Ring6_7 = BODY.m_171324_("BALL").m_171324_("Ring6_7");
		this.Ring6_8 = BODY.m_171324_("BALL").m_171324_("Ring6_8");
		this.Ring6_9 = BODY.m_171324_("BALL").m_171324_("Ring6_9");
		this.Ring7 = BODY.m_171324_("BALL").m_171324_("Ring7");
		this.Ring7_10 = BODY.m_171324_("BALL").m_171324_("Ring7_10");
		this.Ring7_11 = BODY.m_171324_("BALL").m_171324_("Ring7_11");
		this.Ring7_12 = BODY.m_171324_("BALL").m_171324_("Ring7_12");
		this.Ring7_2 = BODY.m_171324_("BALL").m_171324_("Ring7_2");
		this.Ring7_3 = BODY.m_171324_("BALL").m_171324_("Ring7_3");
		this.Ring7_4 = BODY.m_171324_("BALL").m_171324_("Ring7_4");
		this.Ring7_5 = BODY.m_171324_("BALL").m_171324_("Ring7_5");
		this.Ring7_6 = BODY.m_171324_("BALL").m_171324_("Ring7_6");
		this.Ring7_7 = BODY.m_171324_("BALL").m_171324_("Ring7_7");
		this.Ring7_8 = BODY.m_171324_("BALL").m_171324_("Ring7_8");
		this.Ring7_9 = BODY.m_171324_("BALL").m_171324_("Ring7_9");
		this.Ring8 = BODY.m_171324_("BALL").m_171324_("Ring8");
		this.Ring8_10 = BODY.m_171324_("BALL").m_171324_("Ring8_10");
		this.Ring8_11 = BODY.m_171324_("BALL").m_171324_("Ring8_11");
		this.Ring8_12 = BODY.m_171324_("BALL").m_171324_("Ring8_12");
		this.Ring8_2 = BODY.m_171324_("BALL").m_171324_("Ring8_2");
		this.Ring8_3 = BODY.m_171324_("BALL").m_171324_("Ring8_3");
		this.Ring8_4 = BODY.m_171324_("BALL").m_171324_("Ring8_4");
		this.Ring8_5 = BODY.m_171324_("BALL").m_171324_("Ring8_5");
		this.Ring8_6 = BODY.m_171324_("BALL").m_171324_("Ring8_6");
		this.Ring8_7 = BODY.m_171324_("BALL").m_171324_("Ring8_7");
		this.Ring8_8 = BODY.m_171324_("BALL").m_171324_("Ring8_8");
		this.Ring8_9 = BODY.m_171324_("BALL").m_171324_("Ring8_9");
		this.Ring9 = BODY.m_171324_("BALL").m_171324_("Ring9");
		this.Ring9_10 = BODY.m_171324_("BALL").m_171324_("Ring9_10");
		this.Ring9_11 = BODY.m_171324_("BALL").m_171324_("Ring9_11");
		this.Ring9_12 = BODY.m_171324_("BALL").m_171324_("Ring9_12");
		this.Ring9_2 = BODY.m_171324_("BALL").m_171324_("Ring9_2");
		this.Ring9_3 = BODY.m_171324_("BALL").m_171324_("Ring9_3");
		this.Ring9_4 = BODY.m_171324_("BALL").m_171324_("Ring9_4");
		this.Ring9_5 = BODY.m_171324_("BALL").m_171324_("Ring9_5");
		this.Ring9_6 = BODY.m_171324_("BALL").m_171324_("Ring9_6");
		this.Ring9_7 = BODY.m_171324_("BALL").m_171324_("Ring9_7");
		this.Ring9_8 = BODY.m_171324_("BALL").m_171324_("Ring9_8");
		this.Ring9_9 = BODY.m_171324_("BALL").m_171324_("Ring9_9");
		// SUNGLASSES is a child of BALL, so its pieces need a third name step.
		this.SUNGLASSES = BODY.m_171324_("BALL").m_171324_("SUNGLASSES");
		// All seven Sunglasses pieces are children of SUNGLASSES, so their paths run BODY, BALL,
		// SUNGLASSES, then the piece name.
		this.Sunglasses1 = BODY.m_171324_("BALL").m_171324_("SUNGLASSES").m_171324_("Sunglasses1");
		this.Sunglasses2 = BODY.m_171324_("BALL").m_171324_("SUNGLASSES").m_171324_("Sunglasses2");
		this.Sunglasses3 = BODY.m_171324_("BALL").m_171324_("SUNGLASSES").m_171324_("Sunglasses3");
		this.Sunglasses4 = BODY.m_171324_("BALL").m_171324_("SUNGLASSES").m_171324_("Sunglasses4");
		this.Sunglasses5 = BODY.m_171324_("BALL").m_171324_("SUNGLASSES").m_171324_("Sunglasses5");
		this.Sunglasses6 = BODY.m_171324_("BALL").m_171324_("SUNGLASSES").m_171324_("Sunglasses6");
		this.Sunglasses7 = BODY.m_171324_("BALL").m_171324_("SUNGLASSES").m_171324_("Sunglasses7");
	}

	/**
	 * Builds the mesh description that the constructor later reads back. Every name passed to
	 * m_171599_ here must match the strings used in the constructor. The pairs of numbers handed
	 * to m_171514_ stay within the 148 by 128 given at the end: the largest first value is 132 and
	 * the largest second value is 109.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// Every part below hangs from this root definition. BODY is its only child, which is why
		// m_7695_ can draw everything through BODY.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The builder for BODY adds no cubes (there is no m_171488_ call in its chain), so BODY is
		// a grouping node only. The 5.0F in its pose is the same value m_6973_ restores to
		// BODY.f_104201_ each frame.
		PartDefinition BODY = partdefinition.m_171599_("BODY", CubeListBuilder.m_171558_().m_171480_().m_171555_(true), PartPose.m_171419_(0.0F, 5.0F, 0.0F));

		// BALL also carries no cubes, and its pose is all zeros, so its children are placed
		// relative to BODY's own pose.
		PartDefinition BALL = BODY.m_171599_("BALL", CubeListBuilder.m_171558_().m_171480_().m_171555_(true), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Every Ball piece uses the same cube arguments, (-1.5, -8.5 or -8.6, -1.5) with size 3,
		// 1, 3, and a zero offset, so they differ only in their last three pose values. Those
		// values come from {0, ±0.3490659} for the third and {0, ±0.3490659, ±2.792527, 3.168355}
		// for the first.
		BALL.m_171599_("Ball18", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(132, 13).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.792527F, 0.0F, 0.3490659F));

		BALL.m_171599_("Ball17", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(120, 13).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 3.168355F, 0.0F, 0.3490659F));

		BALL.m_171599_("Ball16", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(108, 13).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.792527F, 0.0F, 0.3490659F));

		// Ball15, Ball11 and Ball10 have a zero third value. They pair with Ball14/Ball12/Ball13
		// (third -0.3490659) and Ball16/Ball18/Ball17 (third +0.3490659), giving a three by three
		// block around first values ±2.792527 and 3.168355.
		BALL.m_171599_("Ball15", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(108, 17).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.792527F, 0.0F, 0.0F));

		BALL.m_171599_("Ball14", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(108, 21).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.792527F, 0.0F, -0.3490659F));

		BALL.m_171599_("Ball13", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(120, 21).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 3.168355F, 0.0F, -0.3490659F));

		BALL.m_171599_("Ball12", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(132, 21).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.792527F, 0.0F, -0.3490659F));

		BALL.m_171599_("Ball11", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(132, 17).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.792527F, 0.0F, 0.0F));

		BALL.m_171599_("Ball10", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(120, 17).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 3.168355F, 0.0F, 0.0F));

		// Ball2 to Ball9 use first values of 0 and ±0.3490659 (π/9), combined with third values of
		// 0 and ±0.3490659. Together with Ball1 they give the nine combinations of those two
		// values.
		BALL.m_171599_("Ball9", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(132, 0).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.3490659F, 0.0F, 0.3490659F));

		// The pieces with a zero in either the first or the third pose value use -8.6 instead of
		// -8.5 as their second cube value (Ball8, Ball6, Ball4, Ball2, Ball1). The others use
		// -8.5.
		BALL.m_171599_("Ball8", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(132, 4).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.3490659F, 0.0F, 0.0F));

		BALL.m_171599_("Ball7", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(132, 8).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.3490659F, 0.0F, -0.3490659F));

		BALL.m_171599_("Ball6", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(120, 8).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3490659F));

		BALL.m_171599_("Ball5", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(108, 8).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3490659F, 0.0F, -0.3490659F));

		BALL.m_171599_("Ball4", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(108, 4).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3490659F, 0.0F, 0.0F));

		BALL.m_171599_("Ball3", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(108, 0).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3490659F, 0.0F, 0.3490659F));

		BALL.m_171599_("Ball2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(120, 0).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3490659F));

		// Ball1 is the only Ball piece built with m_171419_, which takes just three values. It
		// therefore has no last three values, unlike the other 17 pieces.
		BALL.m_171599_("Ball1", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(120, 4).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The HairHead cubes have a zero first size, making them flat. The pair share offset (0,
		// -6, 0) and use middle pose values of -0.7853982 and +0.7853982 (π/4), so the two sheets
		// cross each other.
		BALL.m_171599_("HairHead1", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(110, 26).m_171488_(0.0F, -10.5F, -1.5F, 0.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, -6.0F, 0.0F, 0.0F, -0.7853982F, 0.0F));

		BALL.m_171599_("HairHead2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(118, 26).m_171488_(0.0F, -10.5F, -1.5F, 0.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, -6.0F, 0.0F, 0.0F, 0.7853982F, 0.0F));

		// The Ring pieces in each group share one middle pose value and step through the first
		// values ±0.6981317, ±1.047198, ±1.396263, ±1.745329, ±2.094395 and ±2.443461, which is
		// twelve per group. The middle value per group runs from -1.396263 to 1.396263 in steps of
		// about 0.349: Ring1 -1.396, Ring9 -1.047, Ring8 -0.698, Ring7 -0.349, Ring6 0, Ring5
		// 0.349, Ring4 0.698, Ring3 1.047, Ring2 1.396.
		BALL.m_171599_("Ring1_12", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 44).m_171488_(-1.0F, -8.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.443461F, -1.396263F, 0.0F));

		// The first m_171514_ value of a Ring piece is 12 × (group − 1) and the second is 4 ×
		// (suffix − 1), with the unsuffixed piece counted as 1. For example, Ring4_7 gives 36 and
		// 24, and Ring1 gives 0 and 0.
		BALL.m_171599_("Ring1", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 0).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.6981317F, -1.396263F, 0.0F));

		BALL.m_171599_("Ring1_2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 4).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.047198F, -1.396263F, 0.0F));

		BALL.m_171599_("Ring1_3", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 8).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.396263F, -1.396263F, 0.0F));

		BALL.m_171599_("Ring1_4", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 12).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.745329F, -1.396263F, 0.0F));

		BALL.m_171599_("Ring1_5", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 16).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.094395F, -1.396263F, 0.0F));

		BALL.m_171599_("Ring1_6", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 20).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.443461F, -1.396263F, 0.0F));

		// In every Ring group exactly two pieces use the narrower cube (-1.0 start, width 2.0).
		// These sit at first values ±0.6981317 and ±2.443461 of the same sign. For Ring1 these are
		// Ring1_7 and Ring1_12, both negative.
		BALL.m_171599_("Ring1_7", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 24).m_171488_(-1.0F, -8.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.6981317F, -1.396263F, 0.0F));

		BALL.m_171599_("Ring1_8", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 28).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.047198F, -1.396263F, 0.0F));

		BALL.m_171599_("Ring1_9", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 32).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.396263F, -1.396263F, 0.0F));

		BALL.m_171599_("Ring1_10", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 36).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.745329F, -1.396263F, 0.0F));

		BALL.m_171599_("Ring1_11", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 40).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.094395F, -1.396263F, 0.0F));

		// Ring2 mirrors Ring1 through its middle value of +1.396263. Its narrow pieces, Ring2 and
		// Ring2_6, also sit on the negative side, at -0.6981317 and -2.443461.
		BALL.m_171599_("Ring2_12", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(12, 44).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.443461F, 1.396263F, 0.0F));

		BALL.m_171599_("Ring2_11", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(12, 40).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.094395F, 1.396263F, 0.0F));

		BALL.m_171599_("Ring2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(12, 0).m_171488_(-1.0F, -8.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.6981317F, 1.396263F, 0.0F));

		BALL.m_171599_("Ring2_2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(12, 4).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.047198F, 1.396263F, 0.0F));

		BALL.m_171599_("Ring2_3", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(12, 8).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.396263F, 1.396263F, 0.0F));

		BALL.m_171599_("Ring2_4", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(12, 12).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.745329F, 1.396263F, 0.0F));

		BALL.m_171599_("Ring2_5", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(12, 16).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.094395F, 1.396263F, 0.0F));

		BALL.m_171599_("Ring2_6", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(12, 20).m_171488_(-1.0F, -8.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.443461F, 1.396263F, 0.0F));

		BALL.m_171599_("Ring2_7", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(12, 24).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.6981317F, 1.396263F, 0.0F));

		BALL.m_171599_("Ring2_8", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(12, 28).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.047198F, 1.396263F, 0.0F));

		BALL.m_171599_("Ring2_9", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(12, 32).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.396263F, 1.396263F, 0.0F));

		BALL.m_171599_("Ring2_10", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(12, 36).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.745329F, 1.396263F, 0.0F));

		// The Ring3 group has middle value 1.047198. Here the narrow pieces, Ring3_12 and Ring3_7,
		// sit on the positive side. The sign of the narrow pair alternates from group to group:
		// Ring3, Ring5, Ring7 and Ring9 are positive, while Ring1, Ring2, Ring4, Ring6 and Ring8
		// are negative.
		BALL.m_171599_("Ring3_12", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(24, 44).m_171488_(-1.0F, -8.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.443461F, 1.047198F, 0.0F));

		BALL.m_171599_("Ring3_11", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(24, 40).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.094395F, 1.047198F, 0.0F));

		BALL.m_171599_("Ring3_10", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(24, 36).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.745329F, 1.047198F, 0.0F));

		BALL.m_171599_("Ring3", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(24, 0).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.6981317F, 1.047198F, 0.0F));

		BALL.m_171599_("Ring3_2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(24, 4).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.047198F, 1.047198F, 0.0F));

		BALL.m_171599_("Ring3_3", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(24, 8).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.396263F, 1.047198F, 0.0F));

		BALL.m_171599_("Ring3_4", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(24, 12).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.745329F, 1.047198F, 0.0F));

		BALL.m_171599_("Ring3_5", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(24, 16).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.094395F, 1.047198F, 0.0F));

		BALL.m_171599_("Ring3_6", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(24, 20).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.443461F, 1.047198F, 0.0F));

		BALL.m_171599_("Ring3_7", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(24, 24).m_171488_(-1.0F, -8.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.6981317F, 1.047198F, 0.0F));

		BALL.m_171599_("Ring3_8", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(24, 28).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.047198F, 1.047198F, 0.0F));

		BALL.m_171599_("Ring3_9", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(24, 32).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.396263F, 1.047198F, 0.0F));

		// The Ring4 group has middle value 0.6981317. Its narrow pieces are Ring4 and Ring4_6, at
		// -0.6981317 and -2.443461.
		BALL.m_171599_("Ring4_12", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(36, 44).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.443461F, 0.6981317F, 0.0F));

		BALL.m_171599_("Ring4_11", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(36, 40).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.094395F, 0.6981317F, 0.0F));

		BALL.m_171599_("Ring4_10", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(36, 36).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.745329F, 0.6981317F, 0.0F));

		BALL.m_171599_("Ring4_9", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(36, 32).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.396263F, 0.6981317F, 0.0F));

		BALL.m_171599_("Ring4", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(36, 0).m_171488_(-1.0F, -8.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.6981317F, 0.6981317F, 0.0F));

		BALL.m_171599_("Ring4_2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(36, 4).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.047198F, 0.6981317F, 0.0F));

		BALL.m_171599_("Ring4_3", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(36, 8).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.396263F, 0.6981317F, 0.0F));

		BALL.m_171599_("Ring4_4", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(36, 12).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.745329F, 0.6981317F, 0.0F));

		BALL.m_171599_("Ring4_5", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(36, 16).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.094395F, 0.6981317F, 0.0F));

		BALL.m_171599_("Ring4_6", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(36, 20).m_171488_(-1.0F, -8.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.443461F, 0.6981317F, 0.0F));

		BALL.m_171599_("Ring4_7", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(36, 24).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.6981317F, 0.6981317F, 0.0F));

		BALL.m_171599_("Ring4_8", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(36, 28).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.047198F, 0.6981317F, 0.0F));

		// The Ring5 group has middle value 0.3490659. Its narrow pair is Ring5_12 and Ring5_7, on
		// the positive side.
		BALL.m_171599_("Ring5_12", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(48, 44).m_171488_(-1.0F, -8.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.443461F, 0.3490659F, 0.0F));

		BALL.m_171599_("Ring5_11", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(48, 40).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.094395F, 0.3490659F, 0.0F));

		BALL.m_171599_("Ring5_10", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(48, 36).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.745329F, 0.3490659F, 0.0F));

		BALL.m_171599_("Ring5_9", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(48, 32).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.396263F, 0.3490659F, 0.0F));

		BALL.m_171599_("Ring5_8", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(48, 28).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.047198F, 0.3490659F, 0.0F));

		BALL.m_171599_("Ring5", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(48, 0).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.6981317F, 0.3490659F, 0.0F));

		BALL.m_171599_("Ring5_2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(48, 4).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.047198F, 0.3490659F, 0.0F));

		BALL.m_171599_("Ring5_3", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(48, 8).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.396263F, 0.3490659F, 0.0F));

		BALL.m_171599_("Ring5_4", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(48, 12).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.745329F, 0.3490659F, 0.0F));

		BALL.m_171599_("Ring5_5", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(48, 16).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.094395F, 0.3490659F, 0.0F));

		BALL.m_171599_("Ring5_6", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(48, 20).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.443461F, 0.3490659F, 0.0F));

		BALL.m_171599_("Ring5_7", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(48, 24).m_171488_(-1.0F, -8.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.6981317F, 0.3490659F, 0.0F));

		// The Ring6 group has a middle value of 0, so its twelve pieces vary only in the first
		// pose value. Its narrow pair is Ring6 and Ring6_6.
		BALL.m_171599_("Ring6_12", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(60, 44).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.443461F, 0.0F, 0.0F));

		BALL.m_171599_("Ring6_11", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(60, 40).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.094395F, 0.0F, 0.0F));

		BALL.m_171599_("Ring6_10", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(60, 36).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.745329F, 0.0F, 0.0F));

		BALL.m_171599_("Ring6_9", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(60, 32).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.396263F, 0.0F, 0.0F));

		BALL.m_171599_("Ring6_8", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(60, 28).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.047198F, 0.0F, 0.0F));

		BALL.m_171599_("Ring6_7", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(60, 24).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.6981317F, 0.0F, 0.0F));

		BALL.m_171599_("Ring6", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(60, 0).m_171488_(-1.0F, -8.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.6981317F, 0.0F, 0.0F));

		BALL.m_171599_("Ring6_2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(60, 4).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.047198F, 0.0F, 0.0F));

		BALL.m_171599_("Ring6_3", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(60, 8).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.396263F, 0.0F, 0.0F));

		BALL.m_171599_("Ring6_4", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(60, 12).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.745329F, 0.0F, 0.0F));

		BALL.m_171599_("Ring6_5", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(60, 16).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.094395F, 0.0F, 0.0F));

		BALL.m_171599_("Ring6_6", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(60, 20).m_171488_(-1.0F, -8.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.443461F, 0.0F, 0.0F));

		// The Ring7 group has middle value -0.3490659. Its narrow pair, Ring7_12 and Ring7_7, sits
		// at +2.443461 and +0.6981317.
		BALL.m_171599_("Ring7_12", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(72, 44).m_171488_(-1.0F, -8.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.443461F, -0.3490659F, 0.0F));

		BALL.m_171599_("Ring7_11", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(72, 40).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.094395F, -0.3490659F, 0.0F));

		BALL.m_171599_("Ring7_10", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(72, 36).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.745329F, -0.3490659F, 0.0F));

		BALL.m_171599_("Ring7_9", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(72, 32).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.396263F, -0.3490659F, 0.0F));

		BALL.m_171599_("Ring7_8", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(72, 28).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.047198F, -0.3490659F, 0.0F));

		BALL.m_171599_("Ring7_7", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(72, 24).m_171488_(-1.0F, -8.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.6981317F, -0.3490659F, 0.0F));

		BALL.m_171599_("Ring7_6", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(72, 20).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.443461F, -0.3490659F, 0.0F));

		BALL.m_171599_("Ring7", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(72, 0).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.6981317F, -0.3490659F, 0.0F));

		BALL.m_171599_("Ring7_2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(72, 4).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.047198F, -0.3490659F, 0.0F));

		BALL.m_171599_("Ring7_3", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(72, 8).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.396263F, -0.3490659F, 0.0F));

		BALL.m_171599_("Ring7_4", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(72, 12).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.745329F, -0.3490659F, 0.0F));

		BALL.m_171599_("Ring7_5", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(72, 16).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.094395F, -0.3490659F, 0.0F));

		// The Ring8 group has middle value -0.6981317. Its narrow pair is Ring8_6 and Ring8, at
		// -2.443461 and -0.6981317.
		BALL.m_171599_("Ring8_12", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(84, 44).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.443461F, -0.6981317F, 0.0F));

		BALL.m_171599_("Ring8_11", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(84, 40).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.094395F, -0.6981317F, 0.0F));

		BALL.m_171599_("Ring8_10", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(84, 36).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.745329F, -0.6981317F, 0.0F));

		BALL.m_171599_("Ring8_9", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(84, 32).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.396263F, -0.6981317F, 0.0F));

		BALL.m_171599_("Ring8_8", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(84, 28).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.047198F, -0.6981317F, 0.0F));

		BALL.m_171599_("Ring8_7", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(84, 24).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.6981317F, -0.6981317F, 0.0F));

		BALL.m_171599_("Ring8_6", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(84, 20).m_171488_(-1.0F, -8.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.443461F, -0.6981317F, 0.0F));

		BALL.m_171599_("Ring8_5", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(84, 16).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.094395F, -0.6981317F, 0.0F));

		BALL.m_171599_("Ring8", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(84, 0).m_171488_(-1.0F, -8.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.6981317F, -0.6981317F, 0.0F));

		BALL.m_171599_("Ring8_2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(84, 4).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.047198F, -0.6981317F, 0.0F));

		BALL.m_171599_("Ring8_3", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(84, 8).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.396263F, -0.6981317F, 0.0F));

		BALL.m_171599_("Ring8_4", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(84, 12).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.745329F, -0.6981317F, 0.0F));

		// The Ring9 group has middle value -1.047198, and it is the last group defined. Its narrow
		// pair, Ring9_12 and Ring9_7, is on the positive side.
		BALL.m_171599_("Ring9_12", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(96, 44).m_171488_(-1.0F, -8.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.443461F, -1.047198F, 0.0F));

		BALL.m_171599_("Ring9_11", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(96, 40).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.094395F, -1.047198F, 0.0F));

		BALL.m_171599_("Ring9_10", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(96, 36).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.745329F, -1.047198F, 0.0F));

		BALL.m_171599_("Ring9_9", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(96, 32).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.396263F, -1.047198F, 0.0F));

		BALL.m_171599_("Ring9_8", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(96, 28).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.047198F, -1.047198F, 0.0F));

		BALL.m_171599_("Ring9_7", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(96, 24).m_171488_(-1.0F, -8.5F, -1.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.6981317F, -1.047198F, 0.0F));

		BALL.m_171599_("Ring9_6", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(96, 20).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.443461F, -1.047198F, 0.0F));

		BALL.m_171599_("Ring9_5", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(96, 16).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.094395F, -1.047198F, 0.0F));

		BALL.m_171599_("Ring9_4", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(96, 12).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.745329F, -1.047198F, 0.0F));

		BALL.m_171599_("Ring9", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(96, 0).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.6981317F, -1.047198F, 0.0F));

		BALL.m_171599_("Ring9_2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(96, 4).m_171488_(-1.5F, -8.6F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.047198F, -1.047198F, 0.0F));

		BALL.m_171599_("Ring9_3", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(96, 8).m_171488_(-1.5F, -8.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.396263F, -1.047198F, 0.0F));

		// SUNGLASSES is created under BALL with a zero pose and no cubes, only so that its seven
		// pieces share one parent.
		PartDefinition SUNGLASSES = BALL.m_171599_("SUNGLASSES", CubeListBuilder.m_171558_().m_171480_().m_171555_(true), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Every Sunglasses cube has a third size of 0 and a first pose value of -0.1396263, with
		// offsets at second value -2.0. Sunglasses7 and Sunglasses6 form a mirrored pair: their
		// offsets are ±7.7 with a third value of -4.3, their middle pose values are ∓1.37881, and
		// their cube starts are 0 and -5.0.
		SUNGLASSES.m_171599_("Sunglasses7", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(110, 39).m_171488_(0.0F, -1.5F, 0.0F, 5.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(7.7F, -2.0F, -4.3F, -0.1396263F, -1.37881F, 0.0F));

		SUNGLASSES.m_171599_("Sunglasses6", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(110, 71).m_171488_(-5.0F, -1.5F, 0.0F, 5.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(-7.7F, -2.0F, -4.3F, -0.1396263F, 1.37881F, 0.0F));

		// Sunglasses5 and Sunglasses4 are the next mirrored pair. Their offsets are ±5.1 with a
		// third value of -7.2, their middle pose values are ∓0.8203047, and their cubes are 4
		// wide.
		SUNGLASSES.m_171599_("Sunglasses5", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(110, 44).m_171488_(0.0F, -1.5F, 0.0F, 4.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(5.1F, -2.0F, -7.2F, -0.1396263F, -0.8203047F, 0.0F));

		SUNGLASSES.m_171599_("Sunglasses4", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(110, 65).m_171488_(-4.0F, -1.5F, 0.0F, 4.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(-5.1F, -2.0F, -7.2F, -0.1396263F, 0.8203047F, 0.0F));

		// Sunglasses3 and Sunglasses2 are the innermost mirrored pair. Their offsets are ∓1.5 and
		// ±1.5 at -8.5, with middle pose values of ±0.3490659.
		SUNGLASSES.m_171599_("Sunglasses3", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(110, 59).m_171488_(-4.0F, -1.5F, 0.0F, 4.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(-1.5F, -2.0F, -8.5F, -0.1396263F, 0.3490659F, 0.0F));

		SUNGLASSES.m_171599_("Sunglasses2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(110, 50).m_171488_(0.0F, -1.5F, 0.0F, 4.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(1.5F, -2.0F, -8.5F, -0.1396263F, -0.3490659F, 0.0F));

		// Sunglasses1 is the only centered piece: its offset has a zero first value, its middle
		// value is 0, and its cube is 3 by 3.
		SUNGLASSES.m_171599_("Sunglasses1", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(110, 55).m_171488_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, -2.0F, -8.5F, -0.1396263F, 0.0F, 0.0F));

		// LEFTARM is offset 9 to one side of BODY, while RIGHTARM uses -9. Both share the second
		// value 0.5, and neither has cubes of its own.
		PartDefinition LEFTARM = BODY.m_171599_("LEFTARM", CubeListBuilder.m_171558_().m_171480_().m_171555_(true), PartPose.m_171419_(9.0F, 0.5F, 0.0F));

		// The two shoulder pieces share the same offset and lean of 0.1745329 (π/18). Their cube's
		// third start is -2.0 for one and 0.0 for the other, so together they span -2 to 2.
		LEFTARM.m_171599_("LeftShoulder1", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(16, 109).m_171488_(-0.7F, -1.5F, -2.0F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(-1.0F, -0.5F, 0.0F, 0.0F, 0.0F, 0.1745329F));

		LEFTARM.m_171599_("LeftShoulder2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(16, 103).m_171488_(-0.7F, -1.5F, 0.0F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(-1.0F, -0.5F, 0.0F, 0.0F, 0.0F, 0.1745329F));

		// LeftArm1 leans by -0.2617994 (π/12) in the third pose value. RightArm1 uses the positive
		// value, which mirrors it.
		LEFTARM.m_171599_("LeftArm1", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(16, 94).m_171488_(-1.5F, -0.5F, -1.5F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(1.0F, -0.5F, 0.0F, 0.0F, 0.0F, -0.2617994F));

		// LEFTHAND's offset of (2, 4.5, 0) is relative to LEFTARM. A value written to LEFTHAND
		// therefore turns the lower arm around this point, not around the shoulder.
		PartDefinition LEFTHAND = LEFTARM.m_171599_("LEFTHAND", CubeListBuilder.m_171558_().m_171480_().m_171555_(true), PartPose.m_171419_(2.0F, 4.5F, 0.0F));

		// LeftHand1 and LeftHand2 share offset (0.2, 6, 0), and their third cube starts are -0.4
		// and -2.6, so they sit side by side.
		LEFTHAND.m_171599_("LeftHand1", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(16, 59).m_171488_(-2.5F, -1.5F, -0.4F, 5.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171419_(0.2F, 6.0F, 0.0F));

		LEFTHAND.m_171599_("LeftHand2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(16, 66).m_171488_(-2.5F, -1.5F, -2.6F, 5.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171419_(0.2F, 6.0F, 0.0F));

		// LeftHand3 and LeftHand4 lean by +0.4363323 (5π/36), and LeftHand5 leans the opposite
		// way. On the right side the signs are reversed.
		LEFTHAND.m_171599_("LeftHand3", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(16, 82).m_171488_(-0.5F, 0.0F, -0.3F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.2F, 6.0F, 0.0F, 0.0F, 0.0F, 0.4363323F));

		LEFTHAND.m_171599_("LeftHand4", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(16, 88).m_171488_(-0.5F, 0.0F, -2.7F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.2F, 6.0F, 0.0F, 0.0F, 0.0F, 0.4363323F));

		LEFTHAND.m_171599_("LeftHand5", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(16, 73).m_171488_(-0.5F, -0.5F, -2.5F, 3.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.2F, 6.0F, 0.0F, 0.0F, 0.0F, -0.4363323F));

		// LeftArm2 is the only LEFTHAND child offset at 0 instead of 6 on the second value, so it
		// starts at the hand pivot while the other hand pieces sit 6 below it.
		LEFTHAND.m_171599_("LeftArm2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(16, 48).m_171488_(-2.0F, -0.5F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171419_(0.2F, 0.0F, 0.0F));

		// RIGHTARM mirrors LEFTARM: the offset is -9, and the shoulder and arm leans are negated.
		// The shoulder cube starts move from -0.7 to -3.3 so that the width still points away from
		// BODY.
		PartDefinition RIGHTARM = BODY.m_171599_("RIGHTARM", CubeListBuilder.m_171558_().m_171480_().m_171555_(true), PartPose.m_171419_(-9.0F, 0.5F, 0.0F));

		RIGHTARM.m_171599_("RightShoulder1", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 109).m_171488_(-3.3F, -1.5F, -2.0F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(1.0F, -0.5F, 0.0F, 0.0F, 0.0F, -0.1745329F));

		RIGHTARM.m_171599_("RightShoulder2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 103).m_171488_(-3.3F, -1.5F, 0.0F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(1.0F, -0.5F, 0.0F, 0.0F, 0.0F, -0.1745329F));

		RIGHTARM.m_171599_("RightArm1", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 94).m_171488_(-1.5F, -0.5F, -1.5F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(-1.0F, -0.5F, 0.0F, 0.0F, 0.0F, 0.2617994F));

		// RIGHTHAND's offset of (-2, 4.5, 0) mirrors LEFTHAND's (2, 4.5, 0).
		PartDefinition RIGHTHAND = RIGHTARM.m_171599_("RIGHTHAND", CubeListBuilder.m_171558_().m_171480_().m_171555_(true), PartPose.m_171419_(-2.0F, 4.5F, 0.0F));

		RIGHTHAND.m_171599_("RightHand1", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 59).m_171488_(-2.5F, -1.5F, -0.4F, 5.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171419_(-0.2F, 6.0F, 0.0F));

		RIGHTHAND.m_171599_("RightHand2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 66).m_171488_(-2.5F, -1.5F, -2.6F, 5.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171419_(-0.2F, 6.0F, 0.0F));

		// RightHand3 and RightHand4 use a -2.5 cube start and a negative lean, mirroring LeftHand3
		// and LeftHand4.
		RIGHTHAND.m_171599_("RightHand3", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 82).m_171488_(-2.5F, 0.0F, -0.3F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(-0.2F, 6.0F, 0.0F, 0.0F, 0.0F, -0.4363323F));

		RIGHTHAND.m_171599_("RightHand4", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 88).m_171488_(-2.5F, 0.0F, -2.7F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(-0.2F, 6.0F, 0.0F, 0.0F, 0.0F, -0.4363323F));

		RIGHTHAND.m_171599_("RightHand5", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 73).m_171488_(-2.5F, -0.5F, -2.5F, 3.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(-0.2F, 6.0F, 0.0F, 0.0F, 0.0F, 0.4363323F));

		RIGHTHAND.m_171599_("RightArm2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(0, 48).m_171488_(-2.0F, -0.5F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171419_(-0.2F, 0.0F, 0.0F));

		// LEFTLEG is offset (4, 7, 0) from BODY and RIGHTLEG uses (-4, 7, 0). m_6973_ swings these
		// two groups in opposite directions.
		PartDefinition LEFTLEG = BODY.m_171599_("LEFTLEG", CubeListBuilder.m_171558_().m_171480_().m_171555_(true), PartPose.m_171419_(4.0F, 7.0F, 0.0F));

		// LeftFoot1 sits 5 down the leg. LeftFoot2 and LeftFoot3 sit at 9 with a first pose value
		// of 0.5235988 (π/6), and LeftFoot4 and LeftFoot5 sit at 10 with no angle.
		LEFTLEG.m_171599_("LeftFoot1", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(52, 82).m_171488_(-2.0F, -0.5F, -2.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171419_(0.0F, 5.0F, 0.0F));

		// LeftFoot2 and LeftFoot3 differ only in their first cube start, -0.1 and -1.9. On the
		// right leg the two starts are swapped: RightFoot2 uses -1.9 and RightFoot3 uses -0.1.
		LEFTLEG.m_171599_("LeftFoot2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(52, 68).m_171488_(-0.1F, -2.5F, -4.5F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 9.0F, 0.0F, 0.5235988F, 0.0F, 0.0F));

		LEFTLEG.m_171599_("LeftFoot3", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(52, 75).m_171488_(-1.9F, -2.5F, -4.5F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 9.0F, 0.0F, 0.5235988F, 0.0F, 0.0F));

		// LeftFoot4 and LeftFoot5 split the foot across the first axis (-0.9 with width 3 and -2.1
		// with width 2), and both have the same third start of -4.9 and length 7.
		LEFTLEG.m_171599_("LeftFoot4", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(52, 48).m_171488_(-0.9F, -1.0F, -4.9F, 3.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171419_(0.0F, 10.0F, 0.0F));

		LEFTLEG.m_171599_("LeftFoot5", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(52, 58).m_171488_(-2.1F, -1.0F, -4.9F, 2.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171419_(0.0F, 10.0F, 0.0F));

		// The thigh piece is offset -0.5 and leans by -0.122173 (7π/180). RightLeg uses +0.5 and
		// +0.122173.
		LEFTLEG.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(52, 91).m_171488_(-1.5F, -0.5F, -1.5F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(-0.5F, 0.0F, 0.0F, 0.0F, 0.0F, -0.122173F));

		// The hip pieces are offset -2.5 with a lean of 0.1745329. Their third starts are -1.8 and
		// -0.2, so the two halves meet near the middle.
		LEFTLEG.m_171599_("LeftHip1", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(52, 100).m_171488_(0.3F, -2.5F, -1.8F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(-2.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1745329F));

		LEFTLEG.m_171599_("LeftHip2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(52, 106).m_171488_(0.3F, -2.5F, -0.2F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(-2.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1745329F));

		// RIGHTLEG mirrors LEFTLEG at -4 on the first value. Its foot, thigh and hip values are
		// negated or swapped to match.
		PartDefinition RIGHTLEG = BODY.m_171599_("RIGHTLEG", CubeListBuilder.m_171558_().m_171480_().m_171555_(true), PartPose.m_171419_(-4.0F, 7.0F, 0.0F));

		RIGHTLEG.m_171599_("RightFoot1", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(32, 82).m_171488_(-2.0F, -0.5F, -2.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171419_(0.0F, 5.0F, 0.0F));

		RIGHTLEG.m_171599_("RightFoot2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(32, 75).m_171488_(-1.9F, -2.5F, -4.5F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 9.0F, 0.0F, 0.5235988F, 0.0F, 0.0F));

		RIGHTLEG.m_171599_("RightFoot3", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(32, 68).m_171488_(-0.1F, -2.5F, -4.5F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.0F, 9.0F, 0.0F, 0.5235988F, 0.0F, 0.0F));

		RIGHTLEG.m_171599_("RightFoot4", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(32, 48).m_171488_(-2.1F, -1.0F, -4.9F, 3.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171419_(0.0F, 10.0F, 0.0F));

		RIGHTLEG.m_171599_("RightFoot5", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(32, 58).m_171488_(0.1F, -1.0F, -4.9F, 2.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171419_(0.0F, 10.0F, 0.0F));

		RIGHTLEG.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(32, 91).m_171488_(-1.5F, -0.5F, -1.5F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(0.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.122173F));

		RIGHTLEG.m_171599_("RightHip1", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(32, 100).m_171488_(-4.3F, -2.5F, -1.8F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(2.5F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1745329F));

		RIGHTLEG.m_171599_("RightHip2", CubeListBuilder.m_171558_().m_171480_()
		.m_171514_(32, 106).m_171488_(-4.3F, -2.5F, -0.2F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(true), PartPose.m_171423_(2.5F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1745329F));

		// Packs the mesh with the 148 and 128 that bound the m_171514_ values used above.
		return LayerDefinition.m_171565_(meshdefinition, 148, 128);
	}

	/**
	 * Runs before each draw. It first resets the values it animates, then resolves the state, then
	 * writes state-specific values. In the idle state (7) no branch matches, so every animated
	 * part keeps the reset values. ageInTicks, netHeadYaw and headPitch are not read.
	 */
	@Override
	public void m_6973_(DigimonEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The state is resolved before the resets, but the resets do not depend on it, so the
		// order of these two steps does not change the result.
		state = resolveState(entity, limbSwingAmount);
	// Puts BODY's f_104201_ back to 5, the value from its pose in createBodyLayer. Without this,
	// the 16 written in state 0 would persist after the entity leaves that state.
	BODY.f_104201_ = 5f;
	BODY.f_104203_ = 0f;
    // The six limb values are zeroed every frame because each branch below writes only some of
    // them. For example, state 3 never writes the hands, so they rely on this reset to leave any
    // angle from state 1 or 2.
    LEFTLEG.f_104203_=0.0f;
		RIGHTLEG.f_104203_=0.0f;
		LEFTARM.f_104203_=0.0f;
		RIGHTARM.f_104203_=0.0f;
		LEFTHAND.f_104203_=0.0f;
		RIGHTHAND.f_104203_=0.0f;
		// airborne uses the walking pose
		if(state == 4) {state = 1;}
		// tanh keeps the result strictly between -1 and 1 however large limbSwing grows. For
		// example, limbSwing 2 with limbSwingAmount 0.5 gives tanh(1) ≈ 0.7616, and a
		// limbSwingAmount of 0 gives 0.
		float boundedSwing = (float)Math.tanh(limbSwing*limbSwingAmount);
        // State 0 uses fixed values with no dependence on limbSwing, so the pose is still.
        if(state == 0) {
			// Raises BODY's f_104201_ from 5 to 16. Because every part is a descendant of BODY,
			// the whole model shifts with it.
			BODY.f_104201_ = 16f;
			// The legs get -π/2 ≈ -1.5708 and the arms -π/4 ≈ -0.7854, both applied to f_104203_.
			LEFTLEG.f_104203_=-0.5f*(float)Math.PI;
			RIGHTLEG.f_104203_=-0.5f*(float)Math.PI;
			LEFTARM.f_104203_=-0.25f*(float)Math.PI;
			RIGHTARM.f_104203_=-0.25f*(float)Math.PI;
		} else if(state == 1) {
			LEFTLEG.f_104203_=-Mth.m_14089_(limbSwing * 0.4F)*limbSwingAmount*1.6F;
			RIGHTLEG.f_104203_=Mth.m_14089_(limbSwing * 0.4F)*limbSwingAmount*1.6F;
			LEFTARM.f_104203_=Mth.m_14089_(limbSwing * 0.4F)*limbSwingAmount*1.6F;
			RIGHTARM.f_104203_=-Mth.m_14089_(limbSwing * 0.4F)*limbSwingAmount*1.6F;
			// Both hands get the same value, -boundedSwing, so they do not alternate like the
			// arms. This value is added on top of each arm's own value, because LEFTHAND and
			// RIGHTHAND are children of the arms.
			LEFTHAND.f_104203_=-boundedSwing;
			RIGHTHAND.f_104203_=-boundedSwing;
		} else if(state == 2) {
			LEFTLEG.f_104203_=-Mth.m_14089_(limbSwing * 0.5F)*limbSwingAmount*1.6F;
			RIGHTLEG.f_104203_=Mth.m_14089_(limbSwing * 0.5F)*limbSwingAmount*1.6F;
			LEFTARM.f_104203_=Mth.m_14089_(limbSwing * 0.5F)*limbSwingAmount*1.6F;
			RIGHTARM.f_104203_=-Mth.m_14089_(limbSwing * 0.5F)*limbSwingAmount*1.6F;
			LEFTHAND.f_104203_=-boundedSwing;
			RIGHTHAND.f_104203_=-boundedSwing;
		} else if(state == 3) {
			// Because boundedSwing lies between -1 and 1, this value on BODY is bounded too. For
			// example, it is ≈0.7616 when limbSwing·limbSwingAmount = 1.
			BODY.f_104203_=boundedSwing;
			// Both arms get the same value, so they move together: -1.8 × 0.7616 ≈ -1.371 for the
			// same input, which stays within -1.8 to 1.8.
			LEFTARM.f_104203_=-(boundedSwing*1.8f);
			RIGHTARM.f_104203_=-(boundedSwing*1.8f);
			// The legs use the 0.5 rate of state 2, alternating as they do there.
			LEFTLEG.f_104203_=-Mth.m_14089_(limbSwing * 0.5F)*limbSwingAmount*1.6F;
			RIGHTLEG.f_104203_=Mth.m_14089_(limbSwing * 0.5F)*limbSwingAmount*1.6F;
		}
	}

	// 0 sleeping, 1 walking, 2 sprinting, 3 swimming, 4 airborne, 7 idle
	private int resolveState(DigimonEntity entity, float limbSwingAmount) {
		// Checks run in a fixed order and the first match wins. An entity for which both m_21825_
		// and m_20069_ are true therefore resolves to 0, and one for which both m_20069_ and
		// !m_20096_ are true resolves to 3, not 4.
		if (entity.m_21825_()) return 0;
		if (entity.m_20069_()) return 3;
		// The 4 returned here is changed to 1 by m_6973_, so a false m_20096_ ends up with the
		// state 1 pose.
		if (!entity.m_20096_()) return 4;
		// m_20142_ is only reached when the three checks above have failed. limbSwingAmount is not
		// consulted for state 2, so a still entity can still resolve to 2.
		if (entity.m_20142_()) return 2;
		// The cut-off is strict: 0.04 resolves to 7 and 0.05 resolves to 1. Negative values also
		// resolve to 7.
		if (limbSwingAmount < 0.05f) return 7;
		return 1;
	}

	/**
	 * Only BODY is passed the draw call. Every other part hangs beneath BODY in the tree from
	 * createBodyLayer, and the values written by m_6973_ are already in place when this runs.
	 */
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		BODY.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
