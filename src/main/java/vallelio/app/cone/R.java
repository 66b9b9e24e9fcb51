package vallelio.app.cone;

public final class R {

    public static final class anim {

        public static int a = 2130772084;

        public static int b = 2130772085;
    }

    public static final class attr {

        public static int a = 2130969242;

        public static int b = 2130969243;

        public static int c = 2130969762;
    }

    public static final class color {

        public static int a = 2131099795;
    }

    public static final class drawable {

        public static int a = 2131230856;

        public static int b = 2131230857;

        public static int c = 2131230944;

        public static int d = 2131230945;

        public static int e = 2131230946;

        public static int f = 2131230963;

        public static int g = 2131230964;

        public static int h = 2131230965;

        public static int i = 2131230966;

        public static int j = 2131230967;

        public static int k = 2131230968;

        public static int l = 2131230969;

        public static int m = 2131230970;

        public static int n = 2131230971;

        public static int o = 2131230972;

        public static int p = 2131230974;

        public static int q = 2131230976;

        public static int r = 2131230977;

        public static int s = 2131230978;

        public static int t = 2131230987;

        public static int u = 2131230988;

        public static int v = 2131230991;

        public static int w = 2131230995;

        public static int x = 2131230996;

        public static int y = 2131230997;

        public static int z = 2131230998;

        public static int A = 2131230999;

        public static int B = 2131231000;

        public static int C = 2131231001;

        public static int D = 2131231002;

        public static int E = 2131231003;

        public static int F = 2131231004;

        public static int G = 2131231005;

        public static int H = 2131231006;

        public static int I = 2131231007;

        public static int J = 2131231008;

        public static int K = 2131231009;

        public static int L = 2131231010;

        public static int M = 2131231011;

        public static int N = 2131231012;

        public static int O = 2131231013;

        public static int P = 2131231014;

        public static int Q = 2131231015;

        public static int R = 2131231017;

        public static int S = 2131231026;

        public static int T = 2131231027;

        public static int U = 2131231028;

        public static int V = 2131231029;

        public static int W = 2131231030;

        public static int X = 2131231031;

        public static int Y = 2131231032;

        public static int Z = 2131231033;

        public static int a0 = 2131231039;

        public static int b0 = 2131231040;

        public static int c0 = 2131231302;

        public static int d0 = 2131231303;

        public static int e0 = 2131231304;

        public static int f0 = 2131231319;

        public static int g0 = 2131231321;

        public static int h0 = 2131231758;

        public static int i0 = 2131231888;

        public static int j0 = 2131231913;

        public static int k0 = 2131231914;

        public static int l0 = 2131231918;

        public static int m0 = 2131231979;
        public static int bg_btn_disabled = 2131232110;
        public static int bg_sign_day_pending = 2131232111;
        public static int bg_sign_day_signed = 2131232112;
        public static int bg_task_btn_ash = 2131232113;
        public static int bg_task_btn_conspicuous = 2131232114;
        public static int bg_task_btn_normal = 2131232115;
        public static int bg_tips_hot = 2131232116;
        public static int bg_tips_new = 2131232117;
        public static int divider_line = 2131232118;
        public static int welfare_divider = 2131232119;
    }

    public static final class id {

        public static int a = 2131361835;

        public static int b = 2131361893;

        public static int c = 2131361894;

        public static int d = 2131361896;

        public static int e = 2131361910;

        public static int f = 2131361911;

        public static int g = 2131361920;

        public static int h = 2131361971;

        public static int i = 2131361972;

        public static int j = 2131361974;

        public static int k = 2131361975;

        public static int l = 2131361976;

        public static int m = 2131361977;

        public static int n = 2131361978;

        public static int o = 2131361979;

        public static int p = 2131361980;

        public static int q = 2131361982;

        public static int r = 2131361983;

        public static int s = 2131361984;

        public static int t = 2131361985;

        public static int u = 2131361986;

        public static int v = 2131361992;

        public static int w = 2131361997;

        public static int x = 2131361999;

        public static int y = 2131362001;

        public static int z = 2131362002;

        public static int A = 2131362003;

        public static int B = 2131362006;

        public static int C = 2131362008;

        public static int D = 2131362009;

        public static int E = 2131362011;

        public static int F = 2131362024;

        public static int G = 2131362025;

        public static int H = 2131362026;

        public static int I = 2131362028;

        public static int J = 2131362045;

        public static int K = 2131362046;

        public static int L = 2131362048;

        public static int M = 2131362049;

        public static int N = 2131362050;

        public static int O = 2131362052;

        public static int P = 2131362053;

        public static int Q = 2131362060;

        public static int R = 2131362070;

        public static int S = 2131362093;

        public static int T = 2131362094;

        public static int U = 2131362095;

        public static int V = 2131362096;

        public static int W = 2131362097;

        public static int X = 2131362098;

        public static int Y = 2131362099;

        public static int Z = 2131362114;

        public static int a0 = 2131362372;

        public static int b0 = 2131362373;

        public static int c0 = 2131362374;

        public static int d0 = 2131362375;

        public static int e0 = 2131362376;

        public static int f0 = 2131362377;

        public static int g0 = 2131362378;

        public static int h0 = 2131362379;

        public static int i0 = 2131362380;

        public static int j0 = 2131362381;

        public static int k0 = 2131362388;

        public static int l0 = 2131362394;

        public static int m0 = 2131362395;

        public static int n0 = 2131362396;

        public static int o0 = 2131362397;

        public static int p0 = 2131362398;

        public static int q0 = 2131362399;

        public static int r0 = 2131362400;

        public static int s0 = 2131362402;

        public static int t0 = 2131362403;

        public static int u0 = 2131362405;

        public static int v0 = 2131362459;

        public static int w0 = 2131362479;

        public static int x0 = 2131362480;

        public static int y0 = 2131362481;

        public static int z0 = 2131362483;

        public static int A0 = 2131362484;

        public static int B0 = 2131362494;

        public static int C0 = 2131362545;

        public static int D0 = 2131362548;

        public static int E0 = 2131362549;

        public static int F0 = 2131362551;

        public static int G0 = 2131362564;

        public static int H0 = 2131362570;

        public static int I0 = 2131362573;

        public static int J0 = 2131362579;

        public static int K0 = 2131362604;

        public static int L0 = 2131362605;

        public static int M0 = 2131362606;

        public static int N0 = 2131362608;

        public static int O0 = 2131362609;

        public static int P0 = 2131362610;

        public static int Q0 = 2131362611;

        public static int R0 = 2131362612;

        public static int S0 = 2131362613;

        public static int T0 = 2131362617;

        public static int U0 = 2131362622;

        public static int V0 = 2131362625;

        public static int W0 = 2131362626;

        public static int X0 = 2131362627;

        public static int Y0 = 2131362632;

        public static int Z0 = 2131362633;

        public static int a1 = 2131362634;

        public static int b1 = 2131362635;

        public static int c1 = 2131362638;

        public static int d1 = 2131362639;

        public static int e1 = 2131362640;

        public static int f1 = 2131362641;

        public static int g1 = 2131362642;

        public static int h1 = 2131362643;

        public static int i1 = 2131362644;

        public static int j1 = 2131362647;

        public static int k1 = 2131362649;

        public static int l1 = 2131362651;

        public static int m1 = 2131362655;

        public static int n1 = 2131362657;

        public static int o1 = 2131362658;

        public static int p1 = 2131362659;

        public static int q1 = 2131362660;

        public static int r1 = 2131362661;

        public static int s1 = 2131362662;

        public static int t1 = 2131362663;

        public static int u1 = 2131362664;

        public static int v1 = 2131362666;

        public static int w1 = 2131362672;

        public static int x1 = 2131363338;

        public static int y1 = 2131363355;

        public static int z1 = 2131363365;

        public static int A1 = 2131363373;

        public static int B1 = 2131363375;

        public static int C1 = 2131363376;

        public static int D1 = 2131363377;

        public static int E1 = 2131363378;

        public static int F1 = 2131363379;

        public static int G1 = 2131363380;

        public static int H1 = 2131363381;

        public static int I1 = 2131363382;

        public static int J1 = 2131363383;

        public static int K1 = 2131363384;

        public static int L1 = 2131363385;

        public static int M1 = 2131363386;

        public static int N1 = 2131363387;

        public static int O1 = 2131363388;

        public static int P1 = 2131363389;

        public static int Q1 = 2131363390;

        public static int R1 = 2131363391;

        public static int S1 = 2131363392;

        public static int T1 = 2131363393;

        public static int U1 = 2131363397;

        public static int V1 = 2131363398;

        public static int W1 = 2131363399;

        public static int X1 = 2131363400;

        public static int Y1 = 2131363405;

        public static int Z1 = 2131363421;

        public static int a2 = 2131363424;

        public static int b2 = 2131363660;

        public static int c2 = 2131363739;

        public static int d2 = 2131363757;

        public static int e2 = 2131363758;

        public static int f2 = 2131363759;

        public static int g2 = 2131363760;

        public static int h2 = 2131363775;

        public static int i2 = 2131363782;

        public static int j2 = 2131363804;

        public static int k2 = 2131363811;

        public static int l2 = 2131363812;

        public static int m2 = 2131363849;

        public static int n2 = 2131363851;

        public static int o2 = 2131363852;

        public static int p2 = 2131363855;

        public static int q2 = 2131363856;

        public static int r2 = 2131363857;

        public static int s2 = 2131363858;

        public static int t2 = 2131363859;

        public static int u2 = 2131363860;

        public static int v2 = 2131363883;

        public static int w2 = 2131363884;

        public static int x2 = 2131363994;

        public static int y2 = 2131364000;

        public static int z2 = 2131364003;

        public static int A2 = 2131364022;

        public static int B2 = 2131364023;

        public static int C2 = 2131364024;

        public static int D2 = 2131364025;

        public static int E2 = 2131364026;

        public static int F2 = 2131364044;

        public static int G2 = 2131364045;

        public static int H2 = 2131364073;

        public static int I2 = 2131364085;

        public static int J2 = 2131364097;

        public static int K2 = 2131364119;

        public static int L2 = 2131364120;

        public static int M2 = 2131364122;

        public static int N2 = 2131364126;

        public static int O2 = 2131364130;

        public static int P2 = 2131364132;

        public static int Q2 = 2131364133;

        public static int R2 = 2131364135;

        public static int S2 = 2131364136;

        public static int T2 = 2131364137;

        public static int U2 = 2131364138;

        public static int V2 = 2131364139;

        public static int W2 = 2131364140;

        public static int X2 = 2131364141;

        public static int Y2 = 2131364142;

        public static int Z2 = 2131364143;

        public static int a3 = 2131364144;

        public static int b3 = 2131364146;

        public static int c3 = 2131364148;

        public static int d3 = 2131364150;

        public static int e3 = 2131364151;

        public static int f3 = 2131364153;

        public static int g3 = 2131364156;

        public static int h3 = 2131364157;

        public static int i3 = 2131364158;

        public static int j3 = 2131364159;

        public static int k3 = 2131364174;

        public static int l3 = 2131364175;

        public static int m3 = 2131364176;

        public static int n3 = 2131364177;

        public static int o3 = 2131364178;

        public static int p3 = 2131364179;

        public static int q3 = 2131364180;

        public static int r3 = 2131364181;

        public static int s3 = 2131364182;

        public static int t3 = 2131364183;

        public static int u3 = 2131364184;

        public static int v3 = 2131364185;

        public static int w3 = 2131364186;

        public static int x3 = 2131364187;

        public static int y3 = 2131364188;

        public static int z3 = 2131364189;

        public static int A3 = 2131364190;

        public static int B3 = 2131364191;

        public static int C3 = 2131364192;

        public static int D3 = 2131364194;

        public static int E3 = 2131364196;

        public static int F3 = 2131364197;

        public static int G3 = 2131364198;

        public static int H3 = 2131364199;

        public static int I3 = 2131364200;

        public static int J3 = 2131364207;

        public static int K3 = 2131364208;

        public static int L3 = 2131364209;

        public static int M3 = 2131364214;

        public static int N3 = 2131364215;

        public static int O3 = 2131364216;

        public static int P3 = 2131364217;

        public static int Q3 = 2131364218;

        public static int R3 = 2131364219;

        public static int S3 = 2131364221;

        public static int T3 = 2131364222;

        public static int U3 = 2131364223;

        public static int V3 = 2131364224;

        public static int W3 = 2131364225;

        public static int X3 = 2131364226;

        public static int Y3 = 2131364227;

        public static int Z3 = 2131364228;

        public static int a4 = 2131364229;

        public static int b4 = 2131364230;

        public static int c4 = 2131364231;

        public static int d4 = 2131364232;

        public static int e4 = 2131364235;

        public static int f4 = 2131364236;

        public static int g4 = 2131364237;

        public static int h4 = 2131364253;

        public static int i4 = 2131364254;

        public static int j4 = 2131364256;

        public static int k4 = 2131364257;

        public static int l4 = 2131364258;

        public static int m4 = 2131364259;

        public static int n4 = 2131364260;

        public static int o4 = 2131364267;

        public static int p4 = 2131364270;

        public static int q4 = 2131364271;

        public static int r4 = 2131364272;

        public static int s4 = 2131364274;

        public static int t4 = 2131364282;

        public static int u4 = 2131364283;

        public static int v4 = 2131364284;

        public static int w4 = 2131364285;

        public static int x4 = 2131364286;

        public static int y4 = 2131364287;

        public static int z4 = 2131364290;

        public static int A4 = 2131364291;

        public static int B4 = 2131364292;

        public static int C4 = 2131364293;

        public static int D4 = 2131364294;

        public static int E4 = 2131364295;

        public static int F4 = 2131364296;

        public static int G4 = 2131364297;

        public static int H4 = 2131364302;

        public static int I4 = 2131364303;

        public static int J4 = 2131364304;

        public static int K4 = 2131364305;

        public static int L4 = 2131364308;

        public static int M4 = 2131364313;

        public static int N4 = 2131364315;

        public static int O4 = 2131364317;

        public static int P4 = 2131364318;

        public static int Q4 = 2131364319;

        public static int R4 = 2131364320;

        public static int S4 = 2131364321;

        public static int T4 = 2131364323;

        public static int U4 = 2131364324;

        public static int V4 = 2131364362;

        public static int W4 = 2131364363;

        public static int X4 = 2131364364;

        public static int Y4 = 2131364366;

        public static int Z4 = 2131364392;

        public static int a5 = 2131364394;
        public static int ad = 2131364417;
        public static int title = 2131364073;
        public static int btn_ok = 2131364418;
        public static int btn_purchased = 2131364419;
        public static int btn_share = 2131364420;
        public static int cl_name_content = 2131364421;
        public static int cl_pay_account_content = 2131364422;
        public static int ed_pay_account_content = 2131364423;
        public static int gal_top = 2131364424;
        public static int iv_cover = 2131364425;
        public static int ll_content = 2131364426;
        public static int ll_points = 2131364427;
        public static int rvList = 2131364428;
        public static int rv_content = 2131364429;
        public static int rv_list = 2131364430;
        public static int rv_notice_list = 2131364431;
        public static int srl_refresh = 2131364432;
        public static int tv_content = 2131364433;
        public static int tv_list_title = 2131364434;
        public static int tv_name = 2131364435;
        public static int tv_name_title = 2131364436;
        public static int tv_pay_account_title = 2131364437;
        public static int tv_pay_status = 2131364438;
        public static int tv_points = 2131364439;
        public static int tv_purchased = 2131364440;
        public static int tv_time = 2131364441;
        public static int tv_tip = 2131364442;
        public static int tv_tip_content = 2131364443;
        public static int tv_update_time = 2131364444;
        public static int tv_user_name = 2131364445;
        public static int linear_adapter_layout = 2131364446;
        public static int btn_in_advance = 2131364447;
        public static int content_text = 2131364448;
        public static int hint_text = 2131364449;
        public static int list_title_text = 2131364450;
        public static int no_data_text = 2131364451;
        public static int pay_out_record_text = 2131364452;
        public static int rv_content_list = 2131364453;
        public static int cover_image = 2131364454;
        public static int money_text = 2131364455;
        public static int name_text = 2131364456;
        public static int order_id_text = 2131364457;
        public static int points_text = 2131364458;
        public static int time_text = 2131364459;
        public static int agreement_check_box = 2131364460;
        public static int agreement_text = 2131364461;
        public static int next_button = 2131364462;
        public static int check_code_image = 2131364463;
    }

    public static final class layout {

        public static int a = 2131558443;

        public static int b = 2131558444;

        public static int c = 2131558445;

        public static int d = 2131558446;

        public static int e = 2131558447;

        public static int f = 2131558448;

        public static int g = 2131558453;

        public static int h = 2131558454;

        public static int i = 2131558455;

        public static int j = 2131558457;

        public static int k = 2131558458;

        public static int l = 2131558459;

        public static int m = 2131558460;

        public static int n = 2131558461;

        public static int o = 2131558462;

        public static int p = 2131558463;

        public static int q = 2131558464;

        public static int r = 2131558467;

        public static int s = 2131558468;

        public static int t = 2131558469;

        public static int u = 2131558470;

        public static int v = 2131558471;

        public static int w = 2131558472;

        public static int x = 2131558473;

        public static int y = 2131558474;

        public static int z = 2131558475;

        public static int A = 2131558476;

        public static int B = 2131558477;

        public static int C = 2131558478;

        public static int D = 2131558479;

        public static int E = 2131558480;

        public static int F = 2131558483;

        public static int G = 2131558484;

        public static int H = 2131558488;

        public static int I = 2131558489;

        public static int J = 2131558490;

        public static int K = 2131558491;

        public static int L = 2131558492;

        public static int M = 2131558514;

        public static int N = 2131558515;

        public static int O = 2131558516;

        public static int P = 2131558517;

        public static int Q = 2131558518;

        public static int R = 2131558519;

        public static int S = 2131558520;

        public static int T = 2131558521;

        public static int U = 2131558522;

        public static int V = 2131558523;

        public static int W = 2131558524;

        public static int X = 2131558525;

        public static int Y = 2131558526;

        public static int Z = 2131558654;

        public static int a0 = 2131558655;

        public static int b0 = 2131558656;

        public static int c0 = 2131558657;

        public static int d0 = 2131558658;

        public static int e0 = 2131558659;

        public static int f0 = 2131558660;

        public static int g0 = 2131558661;

        public static int h0 = 2131558662;

        public static int i0 = 2131558663;

        public static int j0 = 2131558664;

        public static int k0 = 2131558665;

        public static int l0 = 2131558666;

        public static int m0 = 2131558667;

        public static int n0 = 2131558681;

        public static int o0 = 2131558682;

        public static int p0 = 2131558683;

        public static int q0 = 2131558684;

        public static int r0 = 2131558685;

        public static int s0 = 2131558686;

        public static int t0 = 2131558687;

        public static int u0 = 2131558688;

        public static int v0 = 2131558689;

        public static int w0 = 2131558690;

        public static int x0 = 2131558691;

        public static int y0 = 2131558692;

        public static int z0 = 2131558693;

        public static int A0 = 2131558694;

        public static int B0 = 2131558695;

        public static int C0 = 2131558696;

        public static int D0 = 2131558697;

        public static int E0 = 2131558698;

        public static int F0 = 2131558699;

        public static int G0 = 2131558700;

        public static int H0 = 2131558701;

        public static int I0 = 2131558702;

        public static int J0 = 2131558703;

        public static int K0 = 2131558704;

        public static int L0 = 2131558705;

        public static int M0 = 2131558706;

        public static int N0 = 2131558707;

        public static int O0 = 2131558708;

        public static int P0 = 2131558709;

        public static int Q0 = 2131558888;

        public static int R0 = 2131558889;

        public static int S0 = 2131558890;

        public static int T0 = 2131558892;

        public static int U0 = 2131558895;

        public static int V0 = 2131558964;

        public static int W0 = 2131558965;

        public static int X0 = 2131558966;

        public static int Y0 = 2131558967;

        public static int Z0 = 2131558968;

        public static int a1 = 2131558969;

        public static int b1 = 2131558970;

        public static int c1 = 2131558971;

        public static int d1 = 2131559077;

        public static int e1 = 2131559079;

        public static int f1 = 2131559098;
        public static int activity_main = 2131559099;
        public static int activity_my_skit = 2131559100;
        public static int activity_my_team = 2131559101;
        public static int activity_notice = 2131559102;
        public static int activity_notice_details = 2131559103;
        public static int activity_pay_complete = 2131559104;
        public static int activity_pay_out_record = 2131559105;
        public static int activity_payout_info = 2131559106;
    }

    public static final class mipmap {

        public static int a = 2131755009;

        public static int b = 2131755010;

        public static int c = 2131755011;

        public static int d = 2131755012;

        public static int e = 2131755014;

        public static int f = 2131755015;

        public static int g = 2131755016;

        public static int h = 2131755017;

        public static int i = 2131755018;

        public static int j = 2131755019;

        public static int k = 2131755020;

        public static int l = 2131755021;

        public static int m = 2131755022;

        public static int n = 2131755023;

        public static int o = 2131755024;

        public static int p = 2131755025;

        public static int q = 2131755026;

        public static int r = 2131755027;

        public static int s = 2131755028;

        public static int t = 2131755029;

        public static int u = 2131755031;

        public static int v = 2131755032;

        public static int w = 2131755033;

        public static int x = 2131755034;

        public static int y = 2131755035;

        public static int z = 2131755036;

        public static int A = 2131755037;

        public static int B = 2131755038;

        public static int C = 2131755039;

        public static int D = 2131755040;

        public static int E = 2131755041;

        public static int F = 2131755042;

        public static int G = 2131755043;

        public static int H = 2131755044;

        public static int I = 2131755045;

        public static int J = 2131755046;

        public static int K = 2131755047;

        public static int L = 2131755048;

        public static int M = 2131755049;

        public static int N = 2131755050;

        public static int O = 2131755051;

        public static int P = 2131755052;

        public static int Q = 2131755053;

        public static int R = 2131755054;

        public static int S = 2131755055;

        public static int T = 2131755056;
        public static int ic_cash = 2131755090;
        public static int ic_day_cash = 2131755091;
        public static int ic_day_pinecone = 2131755092;
        public static int ic_pinecone = 2131755093;
        public static int ic_selected = 2131755094;
        public static int ic_sign_cash = 2131755095;
        public static int ic_sign_pinecone = 2131755096;
        public static int ic_unselected = 2131755097;
    }

    public static final class string {

        public static int a = 2131951657;

        public static int b = 2131952047;

        public static int c = 2131952049;
        public static int mg_app_id = 2131952585;
    }

    public static final class style {

        public static int a = 2132017244;

        public static int b = 2132017525;

        public static int c = 2132017804;

        public static int d = 2132018089;

        public static int e = 2132018391;

        public static int f = 2132018394;

        public static int g = 2132018395;

        public static int h = 2132018431;

        public static int i = 2132018457;

        public static int j = 2132018458;
        public static int CustomDialog = 2132018459;
        public static int SigninDialogStyle = 2132018460;
    }

    public static final class styleable {

        public static int[] a = {2130969243};

        public static int b;

        public static int[] c = {
            2130969242, 2130969762
        };

        public static int d;

        public static int e = 1;
    }

    public static final class xml {

        public static int a = 2132148224;

        public static int b = 2132148226;

        public static int c = 2132148228;

        public static int d = 2132148229;

        public static int e = 2132148230;

        public static int f = 2132148235;
    }
}
