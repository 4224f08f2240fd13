/*
 * Key kinds for model entities, each with an int code grouped by tens. Project keys use the 10s,
 * storey the 20s, template the 30s, component the 40s, model group the 50s, assembly the 60s, axis
 * grid the 70s and room space the 80s, with 0 for unknown.
 */
package net.pelsator.model;

public enum YZModelKeyType {
	//模型键类型
    ModelKey_Unknown(0),
	
	Project_Name(10),		//工程名称
	Project_UniqueID(11),	//工程唯一标识

	Storey_Name(20),		//楼层名称
	Storey_UniqueID(21),	//楼层唯一标识

	Template_Name(30),		//模板名称
	Template_UniqueID(31),	//模板唯一标识
	Template_OriginID(32),	//原模型构件唯一标识
	Template_Domain(33),
	Template_Category(34),
	
	Component_Name(40),		//国标列表中构件名称
	Component_UniqueID(41),	//构件唯一标识
	Component_OriginID(42),	//原模型构件唯一标识
	
	ModelGroup_Name(50),	//模型组名称
	ModelGroup_UniqueID(51),//模型组唯一标识
	ModelGroup_OriginID(52),//原模型组唯一标识
	
	Assembly_Name(60),		//图元名称
	Assembly_UniqueID(61),	//图元唯一标识
	Assembly_OriginID(62),	//原模型图元唯一标识
		
	AxisGrid_Name(70),			//轴网名称
	AxisGrid_UniqueID(71),	//轴网唯一标识
	AxisGrid_OriginID(72),	//原模型轴网唯一标识

    RoomSpace_Name(80),			//房间空间名称
	RoomSpace_UniqueID(81),		//房间空间唯一表示
	RoomSpace_OriginID(82);		//原模型房间空间唯一标识


    private int value;

    YZModelKeyType(int n) {value = n;}

    public int value() { return value; }

    /**
     * This is an instance method, not a static one, so it is called on any constant; for example,
     * ModelKey_Unknown.valueOf(41) gives Component_UniqueID. It overloads the generated
     * valueOf(String) by parameter type. Codes with no case, such as 43 or 90, return
     * ModelKey_Unknown.
     */
    public YZModelKeyType valueOf(int val) {
        YZModelKeyType ret = ModelKey_Unknown;
        switch (val) {
            case 0: ret=ModelKey_Unknown; break;
            case 10: ret=Project_Name; break;
            case 11: ret=Project_UniqueID; break;
            case 20: ret=Storey_Name; break;
            case 21: ret=Storey_UniqueID; break;
            case 30: ret=Template_Name; break;
            case 31: ret=Template_UniqueID; break;
            case 32: ret=Template_OriginID; break;
            case 33: ret=Template_Domain; break;
            case 34: ret=Template_Category; break;
            case 40: ret=Component_Name; break;
            case 41: ret=Component_UniqueID; break;
            case 42: ret=Component_OriginID; break;
            case 50: ret=ModelGroup_Name; break;
            case 51: ret=ModelGroup_UniqueID; break;
            case 52: ret=ModelGroup_OriginID; break;
            case 60: ret=Assembly_Name; break;
            case 61: ret=Assembly_UniqueID; break;
            case 62: ret=Assembly_OriginID; break;
            case 70: ret=AxisGrid_Name; break;
            case 71: ret=AxisGrid_UniqueID; break;
            case 72: ret=AxisGrid_OriginID; break;
            case 80: ret=RoomSpace_Name; break;
            case 81: ret=RoomSpace_UniqueID; break;
            case 82: ret=RoomSpace_OriginID; break;
        }
        return ret;
    }
}
