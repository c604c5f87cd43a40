package callhistory.girlsmobilenumber.Subfile;

/**
 * One profile of Glob.models, as the detail screens show it.
 */
public class Model {
    String age,hobby,pic,name,number,city;

    public Model(String age, String hobby, String pic, String name, String number, String city) {
        this.age=age;
        this.hobby=hobby;
        this.pic=pic;
        this.name=name;
        this.number=number;
        this.city=city;
    }

    /** The age. */
    public String getAge() {
        return age;
    }

    /** The hobby. */
    public String getHobby() {
        return hobby;
    }

    /** The picture that Glide loads: a file path or an address. */
    public String c() {
        return pic;
    }

    /** The name. */
    public String getName() {
        return name;
    }

    /** The number shown in the dialog. */
    public String e() {
        return number;
    }

    /** The city. */
    public String getCity() {
        return city;
    }
}
