package akmv.newdiet.aps;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black=0x7f050021;

    public static int btncolors=0x7f050028;

    public static int white=0x7f050303;
  }

  public static final class dimen {
    private dimen() {}

    public static int fab_margin=0x7f060090;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background=0x7f07008b;

    public static int ic_launcher_foreground=0x7f07008c;

    public static int logo=0x7f070095;
  }

  public static final class id {
    private id() {}

    public static int FirstFragment=0x7f080005;

    public static int SecondFragment=0x7f08000d;

    public static int action_FirstFragment_to_SecondFragment=0x7f080036;

    public static int action_FirstFragment_to_diaryFragment=0x7f080037;

    public static int action_FirstFragment_to_mealFragment=0x7f080038;

    public static int action_FirstFragment_to_statisticFragment=0x7f080039;

    public static int action_SecondFragment_to_FirstFragment=0x7f08003a;

    public static int action_settings=0x7f08004b;

    public static int add_purpose=0x7f080050;

    public static int dateText=0x7f080095;

    public static int diaryFragment=0x7f0800a3;

    public static int diary_text=0x7f0800a4;

    public static int edit_kkal=0x7f0800ba;

    public static int edit_name=0x7f0800bb;

    public static int graph=0x7f0800db;

    public static int itemDateText=0x7f0800f3;

    public static int itemkkal_text=0x7f0800f5;

    public static int layouts=0x7f0800fa;

    public static int meal=0x7f08011f;

    public static int mealFragment=0x7f080120;

    public static int nav_graph=0x7f080145;

    public static int nav_host_fragment_content_main=0x7f080147;

    public static int progres=0x7f08017d;

    public static int purpose=0x7f080180;

    public static int rec=0x7f080183;

    public static int rec_purpose=0x7f080184;

    public static int save=0x7f08018f;

    public static int seekBar2=0x7f0801a4;

    public static int statisticFragment=0x7f0801cb;

    public static int statistics=0x7f0801cc;

    public static int text_1=0x7f0801e8;

    public static int text_2=0x7f0801e9;

    public static int text_input_1=0x7f0801ea;

    public static int text_input_2=0x7f0801eb;

    public static int textview_first=0x7f0801f5;

    public static int toolbar=0x7f0801fb;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main=0x7f0b001c;

    public static int content_main=0x7f0b001d;

    public static int dialog=0x7f0b002e;

    public static int fragment_diary=0x7f0b002f;

    public static int fragment_first=0x7f0b0030;

    public static int fragment_meal=0x7f0b0031;

    public static int fragment_second=0x7f0b0032;

    public static int fragment_statistic=0x7f0b0033;

    public static int item_meal=0x7f0b0034;

    public static int item_purpose=0x7f0b0035;

    public static int item_static=0x7f0b0036;

    public static int meal_dialog=0x7f0b004a;
  }

  public static final class menu {
    private menu() {}

    public static int menu_main=0x7f0d0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher=0x7f0e0000;

    public static int ic_launcher_round=0x7f0e0001;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph=0x7f0f0000;
  }

  public static final class string {
    private string() {}

    public static int action_settings=0x7f11001b;

    public static int app_name=0x7f11001d;

    public static int first_fragment_label=0x7f110030;

    public static int lorem_ipsum=0x7f110034;

    public static int next=0x7f11009b;

    public static int previous=0x7f1100a1;

    public static int second_fragment_label=0x7f1100a6;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_NewDiet=0x7f120078;

    public static int Theme_NewDiet=0x7f120277;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules=0x7f140001;

    public static int data_extraction_rules=0x7f140002;
  }
}
